/*
 * Implements TextWatcher with empty before and during hooks, so onChanged runs once per edit,
 * after the text has changed; the edit itself is not passed on.
 */
package app.dispatch2

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

/**
 * Runs onChanged after every edit of the watched field.
 */
class TextWatcherAdapter(private val onChanged: () -> Unit, val editText: EditText) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        onChanged()
    }
}
