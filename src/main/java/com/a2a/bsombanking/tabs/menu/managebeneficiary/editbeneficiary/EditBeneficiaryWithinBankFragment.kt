/*
 * Edits one beneficiary passed in through the navigation arguments. The form binding shows it, and
 * the bank spinner is filled from the session's lookup banks with the beneficiary's bank
 * preselected. The save button passes the click to LoginResultCallback, and the cancel button asks
 * the view model to delete the beneficiary.
 */
package com.a2a.bsombanking.tabs.menu.managebeneficiary.editbeneficiary

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.a2a.bsombanking.base.BaseFragment
import app.databinding.BeneficiaryFormBinding as FragmentEditBeneficiaryWithinBankBinding
import com.a2a.bsombanking.tabs.menu.managebeneficiary.viewmodel.MangeBeneficiariesViewModel
import com.a2a.core.extenstion.setOnClick
import dagger.hilt.android.AndroidEntryPoint
import app.session.SessionStore
import com.a2a.bsombanking.account.details.ui.AccountDetailsCallback
import com.a2a.bsombanking.authentication.login.ui.LoginResultCallback

@AndroidEntryPoint
class EditBeneficiaryWithinBankFragment : Hilt_EditBeneficiaryWithinBankFragment<FragmentEditBeneficiaryWithinBankBinding>(
    FragmentEditBeneficiaryWithinBankBinding::inflate
) {

    val viewModel by viewModels<MangeBeneficiariesViewModel>()
    val navArgs: EditBeneficiaryWithinBankFragmentArgs by navArgs()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.setItem(navArgs.beneficiary)
        binding.cancelButton.setOnClick { onDeleteButtonClicked() }
        binding.saveButton.setOnClick { onSaveButtonClicked(it) }

        val bankList = SessionStore.getLookupResponse().banks
        binding.bankSpinner.populate(bankList, false) { item -> setBank(item) }
        // A beneficiary not flagged as other-bank (false or null) is matched by its bankName
        // against each bank's toString. Otherwise the bank whose eDesc is "Other" is picked.
        val selectedBank = if (navArgs.beneficiary.isOtherBank != true) {
            bankList.find { it.toString() == navArgs.beneficiary.bankName }
        } else {
            bankList.firstOrNull { it.eDesc == "Other" }
        }
        // If no bank matches, selectedBank is null and indexOf returns -1.
        binding.bankSpinner.setSelectedItem(bankList.indexOf(selectedBank))
    }

    private fun onSaveButtonClicked(view: View) {
        LoginResultCallback<Unit>(this, 10).invoke(view)
    }

    private fun onDeleteButtonClicked() {
        // A null id is sent as 0.
        viewModel.deleteBeneficiary(navArgs.beneficiary.id ?: 0, AccountDetailsCallback(this, 12))
    }

    private fun setBank(item: Any?) {
        // This re-runs all binding expressions only while a beneficiary is bound; the chosen item
        // itself is not used.
        binding.beneficiary?.let {
            binding.invalidateAll()
        }
    }
}
