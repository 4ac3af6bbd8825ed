package app.ui

import androidx.lifecycle.r_2
import androidx.lifecycle.x_2
import androidx.lifecycle.y_2
import java.util.concurrent.CopyOnWriteArraySet
import java.util.concurrent.atomic.AtomicBoolean

class SingleLiveEvent<T>(value: T?) : x_2<T?>(null) {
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
    override fun e(lifecycleOwner: r_2, observer: y_2<in T?>) {
        val wrapper = ObserverWrapper(observer)
        observers.add(wrapper)
        super.e(lifecycleOwner, wrapper)
    }

    /**
     * Removal is passed on as given, so any wrapper stays in observers.
     */
    override fun i(observer: y_2<in T?>) {
        super.i(observer)
    }

    /**
     * Marks every wrapped observer as pending so that each of them consumes the new event
     * once via its [y_2.d] invocation.
     * @param t The new event, can be null.
     */
    override fun j(t: T?) {
        for (wrapper in observers) {
            wrapper.pending.set(true)
        }
        super.j(t)
    }

    class ObserverWrapper<T>(val observer: y_2<T>) :
        y_2<T> {

        /**
         * Starts false, so an observer added after the last j call does not receive that value.
         */
        val pending = AtomicBoolean(false)

        override fun d(t: T) {
            // Deliver only when an event is pending for this observer.
            if (pending.compareAndSet(true, false)) {
                observer.d(t)
            }
        }
    }
}
