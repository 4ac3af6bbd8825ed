/*
 * Re-runs the holder's validation listener after each text edit; the two earlier hooks do nothing,
 * and a null listener turns the edit into a no-op.
 */
package app.ui

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import app.diagnostics.ValidationHolder
import app.model.ValidationListener

class EditTextWatcher(val holder: ValidationHolder, text: EditText) :
    TextWatcher {

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

    }

    override fun afterTextChanged(s: Editable) {
        (holder.validationListener as ValidationListener?)?.validate()
    }
}
