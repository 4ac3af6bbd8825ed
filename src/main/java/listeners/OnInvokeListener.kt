/*
 * Lets one lambda-style callback also serve as a LiveData observer: each observed value is passed
 * to invoke, and its result is dropped.
 */
package listeners

import androidx.lifecycle.Observer

/**
 * A callback that takes any input and gives back a T: it can stand wherever a one-argument function
 * of any input type is expected, and as a LiveData observer (the observed value is handed to invoke).
 */
interface OnInvokeListener<T> : (Any?) -> T, Observer<T> {
    override fun onChanged(value: T) {
        invoke(value)
    }
}
