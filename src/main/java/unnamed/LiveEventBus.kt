/*
 * Routes events by string key. Each key gets one shared versioned LiveData, and posting wraps the
 * payload in an Event stamped with a rising version number. Observing wraps the caller's observer
 * in a filter tied to the owner's lifecycle, so non-sticky subscribers only see events newer than
 * the version current when they subscribed.
 */
package unnamed

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.lanrenia.baselib.bean.Event
import java.util.concurrent.ConcurrentHashMap

object LiveEventBus {
    /**
     * Holds one VersionedLiveData per key, created lazily by getLiveData and kept for the object's
     * lifetime; removeAllObservers detaches observers but leaves the entry in place.
     */
    private val eventMap = ConcurrentHashMap<String, VersionedLiveData<*>>()

    fun <T> post(eventKey: String, data: T) {
        getLiveData<T>(eventKey).postValue(Event(data, false))
    }

    fun <T> postSticky(eventKey: String, data: T) {
        getLiveData<T>(eventKey).postValue(Event(data, true))
    }

    fun <T> observe(eventKey: String, owner: LifecycleOwner, observer: Observer<T>) {
        observe(eventKey, owner, false, observer)
    }

    fun <T> observeSticky(eventKey: String, owner: LifecycleOwner, observer: Observer<T>) {
        observe(eventKey, owner, true, observer)
    }

    fun removeAllObservers(eventKey: String) {
        eventMap[eventKey]?.removeObservers()
    }

    private fun <T> getLiveData(eventKey: String): VersionedLiveData<T> {
        var liveData = eventMap[eventKey] as? VersionedLiveData<T>
        if (liveData == null) {
            liveData = VersionedLiveData()
            // putIfAbsent returns the entry another thread stored first, and adopting it keeps
            // every caller on a single instance per key.
            eventMap.putIfAbsent(eventKey, liveData)?.let {
                liveData = it as VersionedLiveData<T>
            }
        }
        return liveData!!
    }

    private fun <T> observe(eventKey: String, owner: LifecycleOwner, isSticky: Boolean, observer: Observer<T>) {
        val liveData = getLiveData<T>(eventKey)
        val startVersion = liveData.value?.version ?: 0
        liveData.observe(owner) { event ->
            if (if (event.isSticky) isSticky else event.version > startVersion) {
                observer.onChanged(event.data)
            }
        }
    }

    private class VersionedLiveData<T> : MutableLiveData<Event<T>>() {
        private var version = 0
        private val observerConsumed = ConcurrentHashMap<Observer<*>, MutableSet<Int>>()

        override fun setValue(value: Event<T>) {
            // The version is bumped on the caller's thread before posting, so numbers follow call
            // order even though postValue delivers later on the main thread.
            value.version = ++version
            super.setValue(value)
        }

        override fun postValue(value: Event<T>) {
            value.version = ++version
            super.postValue(value)
        }

        override fun observe(owner: LifecycleOwner, observer: Observer<in Event<T>>) {
            val data = this
            val consumingObserver = Observer<Event<T>> {
                val set = data.observerConsumed.getOrPut(observer) {
                    LinkedHashSet<Int>()
                }
                if (!set.contains(it.version)) {
                    set.add(it.version)
                    observer.onChanged(it)
                }
            }
            super.observe(owner, observer)
        }

        // Detaches every registered observer through reflection on the LiveData internals
        fun removeObservers() {
            try {
                val mObservers = LiveData::class.java.getDeclaredField("mObservers")
                mObservers.isAccessible = true

                val obj = mObservers.get(this) as Iterable<Map.Entry<*, *>>
                for (key in obj.map { it.key }) {
                    removeObserver(key as Observer<in Event<T>>)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
