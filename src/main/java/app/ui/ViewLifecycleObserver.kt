package app.ui

import androidx.lifecycle.LifecycleOwner as r_2
import androidx.lifecycle.Observer as y_2
import com.a2a.core.utilities.FragmentViewBindingDelegate
import com.a2a.core.utilities.ViewLifecycleOwnerObserver

class ViewLifecycleObserver(val delegate: FragmentViewBindingDelegate<*>) : y_2<r_2?> {
    /**
     * A null owner is ignored; otherwise the delegate's observer is added to the owner's
     * lifecycle.
     */
    override fun onChanged(t: r_2?) {
        t?.lifecycle?.addObserver(ViewLifecycleOwnerObserver(delegate))
    }
}
