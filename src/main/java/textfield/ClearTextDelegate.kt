/*
 * Contract for a clear action; editText is nullable, so an implementation may offer no field at
 * all.
 */
package textfield

import android.widget.EditText

/**
 * A text field with a clear action: the field to empty, and how its look is restored once empty.
 */
interface ClearTextDelegate {
    val editText: EditText?

    fun resetUI()
}
