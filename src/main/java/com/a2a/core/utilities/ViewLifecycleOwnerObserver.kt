/*
 * Clears a FragmentViewBindingDelegate's binding when the observed lifecycle reaches destroy.
 */
package com.a2a.core.utilities

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/** Lets go of the delegate's binding when the fragment's view is destroyed. */
class ViewLifecycleOwnerObserver(val delegate: FragmentViewBindingDelegate<*>) : DefaultLifecycleObserver {
    override fun onDestroy(owner: LifecycleOwner) {
        // Dropping this reference lets the destroyed view's binding be garbage collected.
        delegate.binding = null
    }
}
