package com.a2a.bsombanking.tabs.menu.managebeneficiary.editbeneficiary

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.a2a.bsombanking.base.BaseFragment
import com.a2a.bsombanking.databinding.FragmentEditBeneficiaryWithinBankBinding
import com.a2a.bsombanking.tabs.menu.managebeneficiary.viewmodel.MangeBeneficiariesViewModel
import com.a2a.core.extenstion.setOnClick
import dagger.hilt.android.AndroidEntryPoint
import app.session.SessionStore

@AndroidEntryPoint
class EditBeneficiaryWithinBankFragment : BaseFragment<FragmentEditBeneficiaryWithinBankBinding>(
    FragmentEditBeneficiaryWithinBankBinding::inflate
) {

    val viewModel by viewModels<MangeBeneficiariesViewModel>()
    val navArgs: EditBeneficiaryWithinBankFragmentArgs by navArgs()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.beneficiary = navArgs.beneficiary
        binding.btnDelete.setOnClick { onDeleteButtonClicked() }
        binding.btnUpdate.setOnClick { onSaveButtonClicked() }

        val bankList = SessionStore.getLookupResponse().bankNames
        binding.bankSpinner.populate(bankList, false) { setBank(it) }
        // A beneficiary flagged as another bank selects the entry whose English description is
        // "Other". Any other beneficiary, including one whose isOtherBank is null, is matched by
        // bank name.
        val selectedBank = if (navArgs.beneficiary.isOtherBank != true) {
            bankList.find { it.toString() == navArgs.beneficiary.bankName }
        } else {
            bankList.firstOrNull { it.getEngDesc() == "Other" }
        }
        // If nothing matches, the selection is null and indexOf gives -1, which is passed to
        // setSelectedItem unchanged.
        binding.bankSpinner.setSelectedItem(bankList.indexOf(selectedBank))
    }

    private fun onSaveButtonClicked() {
        // The listener keeps a reference to this fragment so it can act on the screen once it
        // receives the OtpResponse.
        viewModel.beneficiaryUpdated(navArgs.beneficiary, OnBeneficiaryUpdatedListener(this))
    }

    private fun onDeleteButtonClicked() {
        viewModel.deleteBeneficiary(navArgs.beneficiary, OnBeneficiaryDeletedListener(this))
    }

    /**
     * Re-evaluates every binding expression after a spinner pick, but only while a beneficiary is
     * bound.
     */
    private fun setBank(item: Any?) {
        binding.beneficiary?.let {
            binding.invalidateAll()
        }
    }
}
