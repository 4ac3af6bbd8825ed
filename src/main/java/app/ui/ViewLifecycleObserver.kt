/*
 * Whenever a new view lifecycle owner arrives, registers a fresh ViewLifecycleOwnerObserver for
 * the delegate on its lifecycle; a null owner is ignored.
 */
package app.ui

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.a2a.core.utilities.FragmentViewBindingDelegate
import com.a2a.core.utilities.ViewLifecycleOwnerObserver

class ViewLifecycleObserver(val delegate: FragmentViewBindingDelegate<*>) : Observer<LifecycleOwner?> {
    override fun onChanged(t: LifecycleOwner?) {
        t?.lifecycle?.addObserver(ViewLifecycleOwnerObserver(delegate))
    }
}
