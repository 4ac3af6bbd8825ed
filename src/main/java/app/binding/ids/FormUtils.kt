/*
 * Form helpers that gate a submit button, plus a few view utilities. allChecked, fieldsMatch and
 * allFieldsValid each reduce a list of inputs to one Boolean, and FormValidationCallback and
 * SpinnerTextWatcher combine them into a button's enabled state. The other functions add an
 * upper-case input filter, turn the checked radio button into a lookup code from the SessionStore
 * lookup response, and pick a contact icon for a content type string.
 */
@file:JvmName("FormUtils")

package app.binding.ids

import android.text.InputFilter
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.RadioGroup
import app.session.SessionStore
import com.a2a.bsombanking.R
import com.a2a.bsombanking.tabs.menu.contactus.model.ContentType
import com.a2a.bsombanking.utilities.view.BaseEditText
import com.a2a.bsombanking.utlis.view.ValidationCheckBox

// ── Top-level functions ────────────────────────────────────────────────
fun ViewGroup.attachLayoutChangeListener(buttonId: Int) {
    // Each call registers another listener built from this group and buttonId, so calling it twice
    // on one group adds two listeners.
    addOnLayoutChangeListener(ButtonValidationListener(this, buttonId))
}

/**
 * Counts the checked boxes and compares that count with the list size, so an empty list gives 0 ==
 * 0 and returns true.
 */
fun allChecked(checkBoxes: ArrayList<ValidationCheckBox>): Boolean {
    val checked = checkBoxes.filter { it.isChecked }
    return checked.size == checkBoxes.size
}

/**
 * Compares the text of only the first two fields and ignores any later ones. An empty list counts
 * as matching.
 */
fun fieldsMatch(matchFields: List<BaseEditText>) = if (matchFields.isNotEmpty()) {
    matchFields[0].editText.text.toString() == matchFields[1].editText.text.toString()
} else true

/**
 * Passes only when every field reports isValid, and an empty list passes.
 */
fun allFieldsValid(editTexts: List<BaseEditText>) =
    editTexts.filter { it.isValid }.size == editTexts.size

fun BaseEditText.addAllCapsFilter() {
    // Copies the current filters and appends AllCaps, so existing filters such as length limits
    // are kept. Each call appends one more AllCaps.
    editText.filters = editText.filters.toMutableList().apply {
        add(InputFilter.AllCaps())
    }.toTypedArray()
}

fun getSelectedLookupCode(radioGroup: RadioGroup): String {
    val radioGroupButtonTitle =
        radioGroup.findViewById<RadioButton>(radioGroup.checkedRadioButtonId).text.toString()

    // Lookups are matched by their toString against the button label. The first non-null eValue
    // wins, so at least one match must have one.
    val matchingLookups = SessionStore.getLookupResponse().trxDir.filter {
        it.toString() == radioGroupButtonTitle
    }
    // For example, if two lookups print as the checked label "Cash", the first with a null eValue
    // and the second with "C", the result is "C". If no lookup matches the label, the result is
    // "All".
    return if (matchingLookups.isNotEmpty()) {
        matchingLookups.firstNotNullOf { it.eValue }
    } else "All"
}

fun setContactIcon(imageView: ImageView, type: String) {
    // The type is trimmed first, so a value with surrounding spaces still matches. A type that
    // matches no case gets the same map icon as ADDRESS.
    when (type.trim()) {
        ContentType.EMAIL.type -> {
            imageView.setImageResource(R.drawable.ic_call_mail)
        }
        ContentType.ADDRESS.type -> {
            imageView.setImageResource(R.drawable.ic_call_map)
        }
        ContentType.P_O_BOX.type -> {
            imageView.setImageResource(2131231260)
        }
        ContentType.PHONE_NOMBER.type -> {
            imageView.setImageResource(R.drawable.ic_call_phone)
        }
        ContentType.FAX.type -> {
            imageView.setImageResource(R.drawable.ic_call_fax)
        }
        ContentType.SWIFT_CODE.type -> {
            imageView.setImageResource(2131231302)
        }
        ContentType.WEBSITE.type -> {
            imageView.setImageResource(2131231315)
        }
        ContentType.FACEBOOK.type -> {
            imageView.setImageResource(R.drawable.ic_call_fb)
        }
        ContentType.INSTAGRAM.type -> {
            imageView.setImageResource(R.drawable.ic_call_insta)
        }
        ContentType.TWITTER.type -> {
            imageView.setImageResource(R.drawable.ic_call_twitter)
        }
        ContentType.LINKED_IN.type -> {
            imageView.setImageResource(R.drawable.ic_call_linkdin)
        }
        ContentType.YOUTUBE.type -> {
            imageView.setImageResource(R.drawable.ic_call_youtube)
        }
        ContentType.TIKTOK.type -> {
            imageView.setImageResource(R.drawable.ic_call_tiktok)
        }
        else -> {
            imageView.setImageResource(R.drawable.ic_call_map)
        }
    }
}
