/*
 * Enables a button only after every spinner in a shared pending list has become valid and all
 * fields and checkboxes pass. Each spinner gets its own watcher, and all watchers share the same
 * spinners list, removing their spinner from it once its text makes it valid.
 */
package app.binding.ids

import android.text.Editable
import android.text.TextWatcher
import android.widget.Button
import com.a2a.bsombanking.utilities.view.BaseEditText
import com.a2a.bsombanking.utilities.view.BaseSpinner
import com.a2a.bsombanking.utlis.view.ValidationCheckBox

class SpinnerTextWatcher(
    private val spinner: BaseSpinner,
    private val spinners: MutableList<BaseSpinner>,
    private val button: Button,
    private val editTexts: List<BaseEditText>,
    private val checkBoxes: ArrayList<ValidationCheckBox>
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        // indexOf returns -1 once the spinner has already been removed, and takeIf stops
        // removeAt(-1) from being called. Removal is one-way: a spinner that later becomes invalid
        // is not added back.
        if (spinner.isValid()) spinners.indexOf(spinner).takeIf { it >= 0 }
            ?.let { spinners.removeAt(it) }
        // The button stays disabled while any spinner in the shared list has never become valid.
        button.isEnabled = spinners.isEmpty() && allFieldsValid(editTexts) && allChecked(checkBoxes)
    }
}
