/*
 * Function object whose variant 0 is true only for a visible BaseSpinner; ButtonValidationListener
 * uses it as a view filter, and other variants return Unit.
 */
package app.binding.ids

import android.view.View

import androidx.core.view.isVisible

import com.a2a.bsombanking.utilities.view.BaseSpinner

class SpinnerVisibilityFilter(val variant: Int) : (Any?) -> Any? {
    override fun invoke(t1: Any?): Any? {
        return when (variant) {
            0 -> {
                val view = t1 as View
                view is BaseSpinner && view.isVisible
            }
            else -> Unit
        }
    }
}
