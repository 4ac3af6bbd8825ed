/*
 * Builds a labelled input field in code: a label, a row holding the input and an end icon, and a
 * helper line below. The layout's hint and drawableEnd attributes are read once in init. isValid
 * either returns a value set by a rule or is derived from the text. absolutObject and
 * retypePassword are plain flags that callers read. setValueCustomKeyboard only chooses the input
 * type.
 */
package com.a2a.bsombanking.utilities.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView

/**
 * A form field: a label, the text input with an optional end icon in one row, and a helper line under it
 * for hints and error messages. Forms find these among their children to decide whether the
 * submit button is enabled.
 */
class BaseEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /** The label above the input. */
    val txtLabel: AppCompatTextView = AppCompatTextView(context)

    /** The input itself. */
    val editText: AppCompatEditText = AppCompatEditText(context)

    /** The end icon (a calendar or a password toggle); hidden until the layout or a caller shows it. */
    val imgEnd: AppCompatImageView = AppCompatImageView(context)

    /**
     * Private so that its text and visibility always change together through helperText.
     */
    private val helperView: AppCompatTextView = AppCompatTextView(context)

    /** The object picked for this field (a lookup or an account), when its value comes from a list. */
    var absolutObject: Any? = null

    /** Marks a field that repeats a password; two of them in one form must match. */
    var retypePassword: Boolean = false

    /** The line under the field; null or empty hides it. */
    var helperText: CharSequence?
        get() = helperView.text
        set(value) {
            helperView.text = value
            // For example, setting an empty string hides the line, so no blank gap is left under
            // the field.
            helperView.visibility = if (value.isNullOrEmpty()) View.GONE else View.VISIBLE
        }

    /**
     * Null until a rule sets it. After that, the set value wins over the text-based default.
     */
    private var validity: Boolean? = null

    /** Set by the field's validation rule; with no rule, a field is valid once it holds non-blank text. */
    var isValid: Boolean
        get() = validity ?: !editText.text.isNullOrBlank()
        set(value) {
            validity = value
        }

    init {
        orientation = VERTICAL
        addView(txtLabel, LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        val row = LinearLayout(context)
        row.orientation = HORIZONTAL
        // Zero width with weight 1 lets the input take all the space the icon leaves.
        row.addView(editText, LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
        // Hidden before the attributes are read, so it only shows when the layout supplies an
        // image.
        imgEnd.visibility = View.GONE
        row.addView(imgEnd, LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        addView(row, LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        helperView.visibility = View.GONE
        addView(helperView, LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        // The layout names what the field wants with android:hint, shown in the empty input, and
        // gives the end icon its image with android:drawableEnd, which shows it.
        context.obtainStyledAttributes(attrs, intArrayOf(android.R.attr.hint, android.R.attr.drawableEnd)).run {
            // Indexes 0 and 1 follow the order of the attribute array above. A layout with no hint
            // gives a null hint.
            editText.hint = getText(0)
            getDrawable(1)?.let { imgEnd.setImageDrawable(it); imgEnd.visibility = View.VISIBLE }
            // The TypedArray has to be recycled once it is read.
            recycle()
        }
    }

    fun setText(text: CharSequence?) {
        editText.setText(text)
    }

    /** Enables or disables the whole field, input and icon together. */
    fun applyEnabledState(enabled: Boolean) {
        // Enabling the layout does not reach its children, so the input and the icon are set as
        // well.
        isEnabled = enabled
        editText.isEnabled = enabled
        imgEnd.isEnabled = enabled
    }

    /**
     * Picks the field's keyboard: text when alphanumeric input or swapped keys are asked for,
     * a phone pad for a mobile number, else digits for [keys] (CustomKeyboardView.KEYS_NUMBER).
     * country and user name whose number it is; the keyboard itself does not depend on them.
     */
    fun setValueCustomKeyboard(
        keys: Int,
        isPersonalMobileNumber: Boolean = false,
        isAddBeneficiaryWithAccountNumberNumberField: Boolean = false,
        isAlphaNumericFormat: Boolean = false,
        country: com.a2a.datasource.lookup.model.Lookup? = null,
        user: com.a2a.datasource.authentication.login.model.CustProfile? = null,
        isSwapKeys: Boolean = false
    ) {
        // The cases are checked in order. For example, a mobile number field with
        // isAlphaNumericFormat gets a text keyboard. A mobile number field flagged as an
        // add-beneficiary account number field gets digits.
        editText.inputType = when {
            isAlphaNumericFormat || isSwapKeys -> android.text.InputType.TYPE_CLASS_TEXT
            isPersonalMobileNumber && !isAddBeneficiaryWithAccountNumberNumberField -> android.text.InputType.TYPE_CLASS_PHONE
            else -> android.text.InputType.TYPE_CLASS_NUMBER
        }
    }
}
