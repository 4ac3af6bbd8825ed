/*
 * Function object: variant 0 casts a view to BaseEditText, and every other variant returns Unit.
 */
package app.binding.ids

import com.a2a.bsombanking.utilities.view.BaseEditText

class EditTextMapper(val variant: Int) : (Any?) -> Any? {
    override fun invoke(t1: Any?): Any? {
        return when (variant) {
            0 -> t1 as BaseEditText
            else -> Unit
        }
    }
}
