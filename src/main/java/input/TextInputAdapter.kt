/*
 * Both helpers work on the EditText inside a BaseEditText. One writes its text, and the other
 * attaches a NumericTextWatcher that checks the input as it changes.
 */
package input

import com.a2a.bsombanking.utilities.view.BaseEditText
import watcher.NumericTextWatcher

/**
 * Binding adapters of the form fields: the text a field shows, and the rule its input must meet.
 */
object TextInputAdapter {

    @JvmStatic
    fun setText(baseEditText: BaseEditText, text: String?) {
        baseEditText.editText.setText(text)
    }

    /**
     * The field is valid when its length is between minLength and maxLength (no length rule when
     * maxLength is 0) and, when minValue is above 0, its number is at least minValue.
     */
    @JvmStatic
    fun setFormValidation(minValue: Double, maxLength: Int, minLength: Int, baseEditText: BaseEditText) {
        // The watcher takes minLength before maxLength, the reverse of this method's parameter
        // order.
        baseEditText.editText.addTextChangedListener(NumericTextWatcher(minValue, minLength, maxLength, baseEditText))
    }
}
