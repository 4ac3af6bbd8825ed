package com.a2a.bsombanking.tabs.home.ui

import android.view.View
import textfield.ClearTextDelegate

/**
 * Click listener that dismisses the picker sheet or clears a text field.
 */
class SheetDismissClickListener(
    private val owner: Any, // BottomSheetPicker or the clear-text delegate
    private val actionType: Int
) : View.OnClickListener {

    /**
     * Only 0 dismisses. Any other actionType casts owner to ClearTextDelegate and throws
     * ClassCastException if it is not one.
     */
    override fun onClick(view: View) {
        when (actionType) {
            ACTION_CLOSE_BOTTOM_SHEET -> (owner as BottomSheetPicker).dismiss()

            else -> {
                // Clear the text field, then refresh the delegate's state
                (owner as ClearTextDelegate).let {
                    // With a null editText nothing is cleared and resetUI is not called.
                    it.editText?.let { editText ->
                        editText.text?.clear()
                        it.resetUI()
                    }
                }
            }
        }
    }

    private companion object {
        const val ACTION_CLOSE_BOTTOM_SHEET = 0
    }
}
