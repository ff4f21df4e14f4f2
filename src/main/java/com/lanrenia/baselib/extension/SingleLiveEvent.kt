/*
 * MutableLiveData where a pending flag, set by setValue and cleared on the first delivery, gates
 * each observer.
 */
package com.lanrenia.baselib.extension

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

/** 每次设置的值只分发一次的 LiveData(重新订阅不会再收到旧值) */
class SingleLiveEvent<T> : MutableLiveData<T>() {
    private val pending = AtomicBoolean(false)

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        // All observers share that one flag, so only the first observer to run sees each value.
        super.observe(owner) { if (pending.compareAndSet(true, false)) observer.onChanged(it) }
    }

    override fun setValue(value: T?) {
        pending.set(true)
        super.setValue(value)
    }
}
