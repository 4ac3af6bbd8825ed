/*
 * On any checkbox toggle, enables the button only when all fields are valid, all boxes are checked
 * and the spinner list, which holds the spinners that were invalid at layout time, is empty.
 * Password matching is not checked here.
 */
package app.binding.ids

import android.widget.Button
import android.widget.CompoundButton

import com.a2a.bsombanking.utilities.view.BaseEditText
import com.a2a.bsombanking.utilities.view.BaseSpinner
import com.a2a.bsombanking.utlis.view.ValidationCheckBox

class CheckedChangeListener(
    val button: Button,
    val spinners: ArrayList<BaseSpinner>,
    val checkBoxes: ArrayList<ValidationCheckBox>,
    val editTexts: List<BaseEditText>
) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(p0: CompoundButton?, p1: Boolean) {
        button.isEnabled =
            allFieldsValid(editTexts) && allChecked(checkBoxes) && spinners.isEmpty()

    }
}
