/*
 * Function object selected by variant: 0 is a spinner predicate, 1 to 4 return Unit, and any other
 * variant copies the selected account id and closes the share sheet.
 */
package app.binding.ids

import com.a2a.bsombanking.account.details.bottom_sheet.ShareBottomSheet
import com.a2a.bsombanking.utilities.view.BaseSpinner

import app.locator.ServiceLocator

class ShareAccountAction(val variant: Int) : (Any?) -> Any? {
    override fun invoke(t1: Any?): Any? {
        return when (variant) {
            // True for spinners that fail isValid(), so the filter keeps exactly those.
            0 -> !(t1 as BaseSpinner).isValid()
            1, 2, 3, 4 -> Unit
            else -> {
                // Copies the selected account number and closes the sheet
                ServiceLocator.copyText(ShareBottomSheet.selectedAccount?.accountId)
                ShareBottomSheet.dismiss()
                Unit
            }
        }
    }
}
