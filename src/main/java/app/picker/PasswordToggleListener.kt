/*
 * Switches a BaseEditText between masked and plain text, swapping the icon to match.
 */
package app.picker

import android.text.InputType
import android.view.View
import android.widget.ImageView
import com.a2a.bsombanking.utilities.view.BaseEditText

class PasswordToggleListener(
    val editText: BaseEditText,
    val toggleIcon: ImageView
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Only the exact text-plus-password type counts as masked; any other input type is
        // switched to masked.
        val isHidden = editText.editText.inputType ==
                (InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD)
        if (isHidden) {
            editText.editText.inputType = InputType.TYPE_CLASS_TEXT
            toggleIcon.setImageResource(2131231236)
        } else {
            editText.editText.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
            toggleIcon.setImageResource(2131231235)
        }
        // Puts the cursor after the last character after each switch.
        editText.editText.setSelection(editText.editText.length())
    }
}
