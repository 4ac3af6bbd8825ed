/*
 * Function object selected by variant: 0 casts to ValidationCheckBox, 2 builds a BillItem
 * key::value## fragment, 4 returns its input, and 1 and 3 return Unit. Any other variant copies
 * the account number and IBAN together and dismisses the share sheet.
 */
package app.binding.ids

import com.a2a.bsombanking.account.details.bottom_sheet.ShareBottomSheet
import com.a2a.bsombanking.utlis.view.ValidationCheckBox
import com.a2a.datasource.billPayment.dto.FiledType

import app.locator.ServiceLocator

import app.form.BillItem

class ShareDetailsAction(val variant: Int) : (Any?) -> Any? {
    override fun invoke(t1: Any?): Any? {
        return when (variant) {
            0 -> t1 as ValidationCheckBox
            1 -> Unit
            2 -> {
                val item = t1 as BillItem
                // Uses the same fragment format as variant 4 of ShareCheckBoxAction.
                if (item.fieldType == FiledType.TEXT) {
                    "${item.key}::${item.textValue}##"
                } else {
                    "${item.key}::${item.value}##"
                }
            }
            3 -> Unit
            4 -> t1
            else -> {
                // Copies both account number and IBAN and closes the sheet
                ServiceLocator.copyText(
                    "Account Number: ${ShareBottomSheet.selectedAccount?.accountId},\n Account IBAN: ${ShareBottomSheet.selectedAccount?.subtitle}"
                )
                // Runs after the copy; with no selected account, both values in the copied text
                // read "null".
                ShareBottomSheet.dismiss()
                Unit
            }
        }
    }
}
