/*
 * Attaches one watcher per field, and all of them call the same lambda.
 */
package com.a2a.core.extenstion

import android.text.Editable
import android.text.TextWatcher
import android.widget.TextView

/**
 * Runs onChanged after the text of any of the given fields changes, so a form can re-check
 * itself whichever field the user edits.
 */
fun addTextWatchers(vararg fields: TextView, onChanged: () -> Unit) {
    // Watchers are never removed. Calling this twice on a field runs onChanged twice per edit, and
    // passing no fields adds nothing.
    fields.forEach { field ->
        field.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // afterTextChanged is used because the new text is already in the field when the
                // form re-checks it.
                onChanged()
            }
        })
    }
}
