/*
 * Function object: variant 0 is true only for a visible BaseEditText and selects the form's
 * fields, 1 returns Unit, and any other variant returns a BillItem's textValue.
 */
package app.binding.ids

import android.view.View

import androidx.core.view.isVisible

import com.a2a.bsombanking.utilities.view.BaseEditText

import app.form.BillItem

class ViewFilterFunction(val variant: Int) : (Any?) -> Any? {
    override fun invoke(t1: Any?): Any? {
        return when (variant) {
            0 -> {
                val view = t1 as View
                view is BaseEditText && view.isVisible
            }
            1 -> Unit
            else -> (t1 as BillItem).textValue
        }
    }
}
