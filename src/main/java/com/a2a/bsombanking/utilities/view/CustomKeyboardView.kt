package com.a2a.bsombanking.utilities.view

/** Key sets a field's keyboard can show (see BaseEditText.setValueCustomKeyboard). */
object CustomKeyboardView {
    /** Digits only. */
    const val KEYS_NUMBER = 1
}
