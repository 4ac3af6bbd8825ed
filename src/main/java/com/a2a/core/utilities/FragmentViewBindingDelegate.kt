/*
 * A plain holder whose binding ViewLifecycleOwnerObserver sets back to null.
 */
package com.a2a.core.utilities

/** Holds a fragment's view binding while the fragment's view lives. */
class FragmentViewBindingDelegate<T> {
    var binding: T? = null
}
