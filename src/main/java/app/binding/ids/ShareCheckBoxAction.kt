/*
 * Function object selected by variant: 0 tests for a visible ValidationCheckBox, 4 turns a
 * BillItem into a key::value## fragment, 1 to 3 and 5 return Unit, and others copy the account
 * subtitle and dismiss the sheet.
 */
package app.binding.ids

import android.view.View

import androidx.core.view.isVisible

import com.a2a.bsombanking.account.details.bottom_sheet.ShareBottomSheet
import com.a2a.bsombanking.utlis.view.ValidationCheckBox
import com.a2a.datasource.billPayment.dto.FiledType

import app.locator.ServiceLocator

import app.form.BillItem

class ShareCheckBoxAction(val variant: Int) : (Any?) -> Any? {
    override fun invoke(t1: Any?): Any? {
        return when (variant) {
            0 -> {
                val view = t1 as View
                view is ValidationCheckBox && view.isVisible
            }
            1, 2, 3 -> Unit
            4 -> {
                val item = t1 as BillItem
                // TEXT fields contribute textValue and other fields contribute value; for example,
                // key "amt" with value "10" gives "amt::10##".
                if (item.fieldType == FiledType.TEXT) {
                    "${item.key}::${item.textValue}##"
                } else {
                    "${item.key}::${item.value}##"
                }
            }
            5 -> Unit
            else -> {
                // Copies the selected account IBAN and closes the sheet
                ServiceLocator.copyText(ShareBottomSheet.selectedAccount?.subtitle.toString())
                ShareBottomSheet.dismiss()
                Unit
            }
        }
    }
}
