/*
 * With nothing checked, checkedRadioButtonId is -1, no view has that id, and the function returns
 * an empty string.
 */
package radiogroup

import android.widget.RadioButton
import android.widget.RadioGroup

/**
 * The value of the checked button: its tag when it carries one (a lookup code), else its text;
 * "" when nothing is checked.
 */
fun RadioGroup.selectedValue(): String {
    val button = findViewById<RadioButton>(checkedRadioButtonId) ?: return ""
    return button.tag?.toString() ?: button.text.toString()
}
