package password

import android.widget.EditText

/**
 * A screen with a password field whose eye icon shows or hides the text (SplashClickListener's
 * default branch flips the field, then asks the holder to redraw the icon).
 */
interface PasswordFieldHolder {
    /** The field; null when the screen has none (the click then does nothing). */
    val passwordField: EditText?

    /** Shows the icon that matches the field's current masked or visible state. */
    fun updateToggleIcon()
}
