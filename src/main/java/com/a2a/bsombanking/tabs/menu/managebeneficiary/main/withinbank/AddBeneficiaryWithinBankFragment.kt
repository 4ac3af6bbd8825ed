package com.a2a.bsombanking.tabs.menu.managebeneficiary.main.withinbank

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import app.databinding.FieldsFormScrollBinding as FragmentAddWithinBankBeneficiaryBinding
import com.a2a.bsombanking.tabs.menu.managebeneficiary.viewmodel.MangeBeneficiariesViewModel
import com.a2a.core.extenstion.setOnClick
import com.a2a.bsombanking.base.BaseFragment
import dagger.hilt.android.AndroidEntryPoint
import app.session.SessionStore

@AndroidEntryPoint
class AddBeneficiaryWithinBankFragment :
    BaseFragment<FragmentAddWithinBankBeneficiaryBinding>(AddBeneficiaryWithinBankInflater) {

    val viewModel by viewModels<MangeBeneficiariesViewModel>()
    private val args by navArgs<AddBeneficiaryWithinBankFragmentArgs>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.saveButton.setOnClick {
            // The request is built at click time from the current form fields and args.user, using
            // the within-bank category id.
            viewModel.addNewBeneficiary(
                BeneficiaryRegistry.fromAddBeneficiaryWithinBank(
                    binding,
                    ManageBeneficiaryType.SOB_BENEFICIARY_WITHIN_BANK.categoryId,
                    args.user
                )
            )
            Toast.makeText(
                requireActivity(),
                "Beneficiary added successfully.",
                Toast.LENGTH_LONG
            ).show()
        }
        binding.countrySpinner.populateWithDefaults(SessionStore.getLookupResponse().getMobileNumberCountries()) {
            // The callback gets a position and the country list is read again, so its order must
            // match the list that filled the spinner.
            SessionStore.getLookupResponse().getMobileNumberCountries()[it].let { country ->
                if (country.allowsSwift || country.allowsIBan) {
                    binding.contactFieldHolder.setValueCustomKeyboard(
                        CustomKeyboardView.KEYS_NUMBER,
                        isPersonalMobileNumber = true,
                        isAlphaNumericFormat = true,
                        country = country,
                        user = SessionStore.getCustProfile(),
                        isSwapKeys = country.isSwapKeys
                    )
                } else {
                    binding.contactFieldHolder.setValueCustomKeyboard(
                        CustomKeyboardView.KEYS_NUMBER,
                        isPersonalMobileNumber = true,
                        isAddBeneficiaryWithAccountNumberNumberField = true,
                        isAlphaNumericFormat = true,
                        country = country,
                        user = SessionStore.getCustProfile(),
                        isSwapKeys = country.isSwapKeys
                    )
                }
            }
        }
    }
}
