package app.core

import android.os.Handler
import android.os.Looper

/**
 * A value that observers follow, like LiveData: an observer gets the current value when it
 * starts observing and every later one, on the main thread, until it is removed or its
 * lifecycle owner is destroyed.
 */
open class ObservableValue<T>(initial: T) {
    @Volatile
    private var current: T = initial
    private val observers = LinkedHashMap<ValueObserver<T>, LifecycleStateObserver?>()
    private val mainHandler = Handler(Looper.getMainLooper())

    fun get(): T = current

    open fun set(value: T) {
        current = value
        // On the main thread observers run at once; from other threads, later, through the main
        // handler.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            notifyObservers()
        } else {
            // The posted run reads current when it runs, so quick sets may each deliver only the
            // latest value.
            mainHandler.post { notifyObservers() }
        }
    }

    fun observe(owner: LifecycleOwner, observer: ValueObserver<T>) {
        // The same observer added twice is ignored, even under another owner.
        if (observers.containsKey(observer)) return
        val destroyWatcher = LifecycleStateObserver { _, event ->
            if (event == LifecycleEvent.ON_DESTROY) removeObserver(observer)
        }
        observers[observer] = destroyWatcher
        owner.lifecycle.addObserver(destroyWatcher)
        observer.onChanged(current)
    }

    fun observeForever(observer: ValueObserver<T>) {
        if (observers.containsKey(observer)) return
        observers[observer] = null
        observer.onChanged(current)
    }

    fun removeObserver(observer: ValueObserver<T>) {
        observers.remove(observer)
    }

    private fun notifyObservers() {
        val value = current
        // Iterates a copy so an observer may remove itself during the loop.
        for (observer in observers.keys.toList()) {
            observer.onChanged(value)
        }
    }
}
