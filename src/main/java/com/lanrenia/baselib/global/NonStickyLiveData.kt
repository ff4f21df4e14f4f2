/*
 * MutableLiveData that keeps an observer added through observe from receiving a value set before
 * it subscribed. setValue and postValue each bump a version counter. observe records the counter
 * when the observer registers and wraps the observer so it fires only after the counter moves past
 * that record. The wrappers are kept per observer so removeObserver can detach them.
 */
package com.lanrenia.baselib.global

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

import java.util.concurrent.atomic.AtomicInteger

class NonStickyLiveData<T> : MutableLiveData<T>() {
    private val observerVersions = mutableMapOf<Observer<in T>, Int>()
    private val wrappers = mutableMapOf<Observer<in T>, Observer<T>>()
    private val dataVersion = AtomicInteger(0)

    override fun setValue(value: T) {
        dataVersion.incrementAndGet()
        super.setValue(value)
    }

    /**
     * The count goes up when the post is made, not when it is delivered, so an observer added
     * between the two records the new version and skips that posted value.
     */
    override fun postValue(value: T) {
        dataVersion.incrementAndGet()
        super.postValue(value)
    }

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        val version = dataVersion.get()
        observerVersions[observer] = version

        val wrapper = Observer<T> { t ->
            val lastVersion = observerVersions[observer] ?: return@Observer
            // Example: the observer registers at version 2, so the current value that LiveData
            // replays gives 2 > 2, which is false, and it is skipped; after one setValue the
            // version is 3 > 2, so the observer fires and records 3.
            if (dataVersion.get() > lastVersion) {
                observer.onChanged(t)
                observerVersions[observer] = dataVersion.get()
            }
        }

        // Clears this class's map entries when the owner is destroyed; LiveData itself drops the
        // wrapper at that point.
        owner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                super.onDestroy(owner)
                observerVersions.remove(observer)
                wrappers.remove(observer)
                owner.lifecycle.removeObserver(this)
            }
        })

        wrappers[observer] = wrapper
        super.observe(owner, wrapper)
    }

    /**
     * An observer passed to observe is registered in LiveData through its wrapper, so the wrapper
     * is what gets removed; any other observer goes to super as it is.
     */
    override fun removeObserver(observer: Observer<in T>) {
        val wrapper = wrappers.remove(observer)
        if (wrapper != null) {
            observerVersions.remove(observer)
            super.removeObserver(wrapper)
        } else {
            super.removeObserver(observer)
        }
    }
}
