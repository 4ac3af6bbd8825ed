/*
 * Function object: variant 0 casts a view to BaseSpinner, 1 and 2 return Unit, and other variants
 * return a BillItem's textValue.
 */
package app.binding.ids

import com.a2a.bsombanking.utilities.view.BaseSpinner

import app.form.BillItem

class SpinnerMapper(val variant: Int) : (Any?) -> Any? {
    override fun invoke(t1: Any?): Any? {
        return when (variant) {
            0 -> t1 as BaseSpinner
            1, 2 -> Unit
            else -> (t1 as BillItem).textValue
        }
    }
}
