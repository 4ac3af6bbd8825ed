/*
 * Recomputes a submit button's enabled state from the form's fields, checkboxes and an optional
 * pair of fields that must match. When that pair exists, it also colours the second field's label
 * to show whether the two values match.
 */
package app.binding.ids

import android.widget.Button
import app.model.ValidationListener
import com.a2a.bsombanking.R
import com.a2a.bsombanking.utilities.view.BaseEditText
import com.a2a.bsombanking.utlis.view.ValidationCheckBox

// ── Custom callback implementations ────────────────────────────────────
class FormValidationCallback(
    private val button: Button,
    private val matchFields: List<BaseEditText>,
    private val checkBoxes: ArrayList<ValidationCheckBox>,
    private val editTexts: List<BaseEditText>
) : ValidationListener {

    override fun updateButtonState() {
        // The match check needs at least two fields, because fieldsMatch reads indexes 0 and 1.
        // With fewer than two, the pair is ignored rather than treated as a mismatch.
        if(matchFields.size>=2){
            button.isEnabled = allFieldsValid(editTexts) && fieldsMatch(matchFields) && allChecked(checkBoxes)
            matchFields[1].run {
                // The label colour is refreshed on every call, so it turns red as soon as the two
                // values differ and changes back once they agree.
                txtLabel.setTextColor(
                    if (fieldsMatch(matchFields))
                        context.getColor(R.color._000059)
                    else
                        context.getColor(R.color.red)
                )
            }
        }else{
            button.isEnabled = allFieldsValid(editTexts) && allChecked(checkBoxes)
        }
    }
}
