/*
 * Passes every check change on, whichever button changed and whatever its new state.
 */
package app.binding.listeners

import android.widget.CompoundButton
import androidx.databinding.InverseBindingListener

/**
 * Tells a binding that a check box changed, so the checked value flows back into the binding's
 * variable.
 */
class CheckedChangeAdapter(private val listener: InverseBindingListener) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        // onChange makes the binding read the checked state back from the view itself.
        listener.onChange()
    }
}
