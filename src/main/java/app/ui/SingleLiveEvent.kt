package app.ui

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.CopyOnWriteArraySet
import java.util.concurrent.atomic.AtomicBoolean

class SingleLiveEvent<T>(value: T?) : MutableLiveData<T?>(null) {
    constructor() : this(null)

    @JvmField
    var lastValue: T? = null

    /**
     * Observers that have been wrapped in order to handle each event only once
     * for each observer.
     */
    val observers = CopyOnWriteArraySet<ObserverWrapper<in T?>>()

    /**
     * Each registration adds a new wrapper, so the same observer added twice gets two wrappers.
     */
    override fun observe(lifecycleOwner: LifecycleOwner, observer: Observer<in T?>) {
        val wrapper = ObserverWrapper(observer)
        observers.add(wrapper)
        super.observe(lifecycleOwner, wrapper)
    }

    /**
     * Removes the given observer, or every wrapper that holds it, from observers and from the parent.
     */
    override fun removeObserver(observer: Observer<in T?>) {
        for (wrapper in observers) {
            if (wrapper === observer || wrapper.observer == observer) {
                observers.remove(wrapper)
                super.removeObserver(wrapper)
            }
        }
        super.removeObserver(observer)
    }

    /**
     * Marks every wrapped observer as pending so that each of them consumes the new event
     * once via its [Observer.onChanged] invocation.
     * @param t The new event, can be null.
     */
    override fun setValue(t: T?) {
        for (wrapper in observers) {
            wrapper.pending.set(true)
        }
        super.setValue(t)
    }

    class ObserverWrapper<T>(val observer: Observer<T>) :
        Observer<T> {

        /**
         * Starts false, so an observer added after the last setValue call does not receive that value.
         */
        val pending = AtomicBoolean(false)

        override fun onChanged(t: T) {
            // Deliver only when an event is pending for this observer.
            if (pending.compareAndSet(true, false)) {
                observer.onChanged(t)
            }
        }
    }
}
