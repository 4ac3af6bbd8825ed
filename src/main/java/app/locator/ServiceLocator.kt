/*
 * Small stateless UI helpers used across screens: sharing text through the system chooser, reading
 * a colour from the theme, and closing the soft keyboard, either alone or before opening a
 * spinner's list. Each call uses only its arguments and the Android services they reach.
 */
package app.locator

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.a2a.bsombanking.utilities.view.BaseSpinner
import com.a2a.bsombanking.account.details.bottom_sheet.ShareBottomSheet

/**
 * Hands account text on to the apps that can share it, from the activity that shows the share
 * sheet.
 */
object ServiceLocator {
    /**
     * Sends plain text through a chooser with no title. A null text is sent as an empty string.
     * The chooser is started from the activity that ShareBottomSheet returns.
     */
    fun copyText(text: String?) {
        val send = Intent(Intent.ACTION_SEND)
            .setType("text/plain")
            .putExtra(Intent.EXTRA_TEXT, text ?: "")
        ShareBottomSheet.requireActivity().startActivity(Intent.createChooser(send, null))
    }

    /** The colour the context's theme gives attr, or defaultColor when the theme has none. */
    fun resolveColor(context: Context, attr: Int, defaultColor: Int): Int {
        // Passing true makes resolveAttribute follow references, so a theme entry that points at
        // another attribute ends at its final value.
        val value = android.util.TypedValue()
        return if (context.theme.resolveAttribute(attr, value, true)) {
            // A literal colour is read straight from data. Otherwise a resource id, such as a
            // colour resource, is loaded with getColor. A resolved value that is neither falls
            // back to defaultColor.
            if (value.type in android.util.TypedValue.TYPE_FIRST_COLOR_INT..android.util.TypedValue.TYPE_LAST_COLOR_INT) value.data
            else if (value.resourceId != 0) context.getColor(value.resourceId) else defaultColor
        } else defaultColor
    }

    /** Closes the soft keyboard that rootView's window has open. */
    fun hideKeyboard(activity: Activity, rootView: View) {
        (activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
            .hideSoftInputFromWindow(rootView.windowToken, 0)
    }

    /** A tap on a spinner field: the keyboard closes and the field's list opens. */
    fun handleSpinnerClick(context: Context, spinner: BaseSpinner) {
        (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
            .hideSoftInputFromWindow(spinner.windowToken, 0)
        // This runs only after the keyboard has been asked to close, so the keyboard does not
        // cover the opened list.
        spinner.autoComplete.showDropDown()
    }
}
