/*
 * Validates a field on every edit, using only afterTextChanged, and writes the verdict into the
 * field's isValid; empty text is always invalid.
 */
package watcher

import android.text.Editable
import android.text.TextWatcher
import com.a2a.bsombanking.utilities.view.BaseEditText

/**
 * Checks a field after each edit: its length must lie between minLength and maxLength (when
 * maxLength is above 0), and when minValue is above 0 its text must be a number of at least
 * minValue. The result becomes the field's isValid.
 */
class NumericTextWatcher(
    private val minValue: Double,
    private val minLength: Int,
    private val maxLength: Int,
    private val field: BaseEditText
) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        val text = s?.toString()?.trim().orEmpty()
        // A maxLength of 0 or less skips the length check, minLength included; with 2..6, the
        // trimmed "  12 " passes at length 2.
        val lengthOk = maxLength <= 0 || text.length in minLength..maxLength
        // Text that isn't a number counts as 0, so with minValue 100 both "abc" and "50" fail,
        // while "150" passes.
        val valueOk = minValue <= 0.0 || (text.toDoubleOrNull() ?: 0.0) >= minValue
        field.isValid = text.isNotEmpty() && lengthOk && valueOk
    }
}
