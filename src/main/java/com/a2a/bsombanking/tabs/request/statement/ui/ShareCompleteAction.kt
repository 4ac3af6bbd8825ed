/*
 * Closes the share sheet when the action kind is 3; any other kind does nothing.
 */
package com.a2a.bsombanking.tabs.request.statement.ui

import com.a2a.bsombanking.account.details.bottom_sheet.ShareBottomSheet

/**
 * Click action of the share sheet: kind 3 is its cancel button, which closes the sheet.
 */
class ShareCompleteAction(val kind: Int) : (Any?) -> Any? {
    override fun invoke(view: Any?): Any? {
        if (kind == 3) {
            ShareBottomSheet.dismiss()
        }
        // Returns Unit for every kind.
        return Unit
    }
}
