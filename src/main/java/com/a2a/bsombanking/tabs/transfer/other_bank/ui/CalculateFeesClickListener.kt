/*
 * Handles the fees click. It reads the trimmed form fields and the selected type lookup, builds a
 * Beneficiary and a CalculateFeesPostData, and starts the fee request in the view model's
 * coroutine scope. The same Beneficiary goes into the request and into the ActionInvoker that
 * receives the result, so the next step sees exactly what was sent.
 */
package com.a2a.bsombanking.tabs.transfer.other_bank.ui

import app.picker.ActionInvoker
import android.view.View
import com.a2a.core.extenstion.getTrimmedText
import com.a2a.datasource.lookup.model.Lookup
import com.a2a.datasource.tabs.transfer.model.CalculateFeesAccount
import app.databinding.EditFormBindingBase
import kotlinx.coroutines.launch
import app.util.AppHelper
import com.a2a.datasource.tabs.menu.banking_financial_services.manage_beneficiaries.model.Beneficiary
import transfer.CalculateFeesPostData

class CalculateFeesClickListener(
    private val fragment: TransferToOtherBankFragment
) : Function1<View, Unit> {

    override fun invoke(view: View) {
        val binding = this.fragment.binding as EditFormBindingBase
        val replace = binding.nameInput.editText.getTrimmedText()
        val replace2 = binding.noteInput.editText.getTrimmedText()
        val replace3 = binding.referenceInput.editText.getTrimmedText()
        val replace4 = binding.accountInput.editText.getTrimmedText()

        // selectedItem is cast to the non-null Lookup type, so an empty selection or an item of
        // another type throws here before anything is sent.
        val entry = binding.typeSpinner.selectedItem as Lookup

        // The selected lookup's eValue is the beneficiary type.
        val intValue = entry.eValue


        val beneficiary = Beneficiary(
            address = replace2,
            name = replace,
            type = intValue,
            accountNumber = replace3,
            iban = replace4
        )

        val viewModel = this.fragment.viewModel
        // fromAccount takes the text that is shown in the currency spinner's autocomplete field.
        val calculateFeesPostData: CalculateFeesPostData = CalculateFeesPostData(
            myAccountPostData = CalculateFeesAccount(
                amount = binding.amountInput.editText.getTrimmedText(),
                fromAccount = binding.currencySpinner.autoComplete.getTrimmedText()
            ),
            otherAccountPostData = beneficiary
        )
        val actionInvoker: ActionInvoker =
            ActionInvoker(this.fragment, 2, beneficiary)
        // launch returns at once, so the click handler does not wait for the request, and the
        // request lives only as long as the view model's scope.
        AppHelper.getViewModelCoroutineScope(viewModel).launch {
            CalculateFeesLambda(viewModel, calculateFeesPostData, actionInvoker).invoke()
        }
    }
}
