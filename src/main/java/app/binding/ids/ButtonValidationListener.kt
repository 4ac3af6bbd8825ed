/*
 * Enables or disables a form's button from the state of its child views, recomputing on every
 * layout change of the root. Each pass gathers visible edit texts, visible spinners that still
 * fail validation and visible checkboxes, then sets the button. It then attaches text and check
 * listeners over the same lists, so later input updates the button.
 */
package app.binding.ids

import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView

import androidx.core.view.children

import app.diagnostics.ValidationHolder
import app.ui.EditTextWatcher

import com.a2a.bsombanking.utilities.view.BaseEditText
import com.a2a.bsombanking.utilities.view.BaseSpinner
import com.a2a.bsombanking.utlis.view.ValidationCheckBox

class ButtonValidationListener(val root: ViewGroup, val buttonId: Int) :
    View.OnLayoutChangeListener {
    /**
     * Maps each text view to its current watcher so that the next pass can detach it first.
     */
    private val watchers = HashMap<TextView, TextWatcher>()

    /**
     * The variant function objects return Any? and are cast here to typed view predicates and
     * mappers.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onLayoutChange(
        p0: View?,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        left1: Int,
        top1: Int,
        right1: Int,
        bottom1: Int
    ) {
        val validationHolder = ValidationHolder()
        /*Fields */
        val editTexts = root.children
            .filter(ViewFilterFunction(0) as (View) -> Boolean)
            .map(EditTextMapper(0) as (View) -> BaseEditText).toList()
        // Fields flagged retypePassword; with at least two, for example a password and its
        // confirmation, fieldsMatch joins the check.
        val passwordPair: List<BaseEditText> =
            editTexts.filter { it.retypePassword }
        /*Spinners*/
        val spinners: MutableList<BaseSpinner> = root.children
            .filter(SpinnerVisibilityFilter(0) as (View) -> Boolean)
            .map(SpinnerMapper(0) as (View) -> BaseSpinner)
            .filter(ShareAccountAction(0) as (BaseSpinner) -> Boolean)
            .toMutableList()


        val checkBoxes = arrayListOf<ValidationCheckBox>()
        // Checkboxes are searched one level deep: direct children plus the visible checkboxes
        // inside any child ViewGroup.
        for (child in root.children) {
            if (child is ValidationCheckBox && child.visibility == View.VISIBLE) {
                checkBoxes.add(child)
            } else if (child is ViewGroup) {
                checkBoxes.addAll(child.children.filter(ShareCheckBoxAction(0) as (View) -> Boolean)
                    .map(ShareDetailsAction(0) as (View) -> ValidationCheckBox).toList())
            }

        }

        val button = root.findViewById<Button>(buttonId)

        button.isEnabled = if (passwordPair.size >= 2) {
            allFieldsValid(editTexts) && fieldsMatch(passwordPair) && allChecked(
                checkBoxes
            )
        } else allFieldsValid(editTexts) && allChecked(checkBoxes)

        /**
         * Register all listeners for buttons state
         */
        editTexts.forEach {
            val editText = it.editText
            // Removing the previous watcher keeps one watcher per field across repeated layout
            // passes.
            watchers.remove(editText)?.let { old -> editText.removeTextChangedListener(old) }
            val watcher = EditTextWatcher(validationHolder, editText)
            editText.addTextChangedListener(watcher)
            watchers[editText] = watcher
        }
        // A new holder is made on each pass; the new watchers receive it, and its listener sees
        // the current lists.
        validationHolder.validationListener = FormValidationCallback(
            button,
            passwordPair as ArrayList<BaseEditText>,
            checkBoxes as ArrayList<ValidationCheckBox>,
            editTexts
        )
        checkBoxes.forEach {
            it.setOnCheckedChangeListener(
                CheckedChangeListener(
                    button,
                    spinners as ArrayList<BaseSpinner>,
                    checkBoxes as ArrayList<ValidationCheckBox>,
                    editTexts
                )
            )
        }

        val baseSpinnerList = mutableListOf<SpinnerTextWatcher>()
        spinners.forEachIndexed { _, spinner ->
            val autoComplete = spinner.autoComplete
            watchers.remove(autoComplete)?.let { old -> autoComplete.removeTextChangedListener(old) }
            val watcher = SpinnerTextWatcher(spinner, spinners as ArrayList<BaseSpinner>, button, editTexts, checkBoxes as ArrayList<ValidationCheckBox>)
            autoComplete.addTextChangedListener(watcher)
            watchers[autoComplete] = watcher
        }

        // This overrides the assignment above: any invalid visible spinner forces the button off;
        // otherwise the fields must be valid, the boxes checked and fieldsMatch must hold.
        if (spinners.isEmpty() && baseSpinnerList.isEmpty()) {
            button.isEnabled =
                allFieldsValid(editTexts) && allChecked(checkBoxes) && fieldsMatch(
                    passwordPair
                )
        } else {
            button.isEnabled = false
        }
    }
}
