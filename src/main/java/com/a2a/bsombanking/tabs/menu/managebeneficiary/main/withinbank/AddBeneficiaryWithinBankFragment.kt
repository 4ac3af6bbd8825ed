/*
 * Lets the user register a beneficiary inside the same bank. After the view is created, the save
 * button is wired to send a request to the fragment's view model, and the country spinner is
 * filled from the session's nationality lookup. Picking a country sets up the first field's custom
 * keyboard again. The layout binding comes from AddBeneficiaryWithinBankInflater, which is handed
 * to the Hilt-generated base class, and SessionStore is read afresh at each event rather than
 * cached.
 */
package com.a2a.bsombanking.tabs.menu.managebeneficiary.main.withinbank

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import app.databinding.FieldsFormScrollBinding as FragmentAddWithinBankBeneficiaryBinding
import com.a2a.bsombanking.tabs.menu.managebeneficiary.viewmodel.MangeBeneficiariesViewModel
import com.a2a.core.extenstion.setOnClick
import com.a2a.bsombanking.base.BaseFragment
import dagger.hilt.android.AndroidEntryPoint
import app.session.SessionStore
import com.a2a.bsombanking.authentication.login.ui.LoginResultCallback
import com.a2a.bsombanking.utilities.view.CustomKeyboardView

@AndroidEntryPoint
class AddBeneficiaryWithinBankFragment :
    Hilt_AddBeneficiaryWithinBankFragment<FragmentAddWithinBankBeneficiaryBinding>(AddBeneficiaryWithinBankInflater) {

    /**
     * Scoped to this fragment, so the view model lives as long as the fragment and not the
     * activity.
     */
    val viewModel by viewModels<MangeBeneficiariesViewModel>()
    val args by navArgs<AddBeneficiaryWithinBankFragmentArgs>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.saveButton.setOnClick {
            // The request is built at click time from the current form fields and the session's customer profile, using
            // the within-bank category id.
            viewModel.addBeneficiary(
                BeneficiaryRegistry.fromAddBeneficiaryWithinBank(
                    binding,
                    ManageBeneficiaryType.SOB_BENEFICIARY_WITHIN_BANK.categoryId,
                    SessionStore.getCustProfile()
                )
            , LoginResultCallback(this, 11))
        }
        binding.countrySpinner.populateWithDefaults(SessionStore.getLookupResponse().nationalities) {
            // The callback gets the chosen country itself, so no second read of the list
            // has to match the order that filled the spinner.
            it.let { country ->
                if (country.allowsSwift || country.allowsIBan) {
                    // Countries that allow SWIFT or IBAN get this set-up; the else branch is the
                    // same except that it also sets the account-number field flag.
                    binding.firstEdit.setValueCustomKeyboard(
                        CustomKeyboardView.KEYS_NUMBER,
                        isPersonalMobileNumber = true,
                        isAlphaNumericFormat = true,
                        country = country,
                        user = SessionStore.getCustProfile(),
                        isSwapKeys = country.isSwapKeys
                    )
                } else {
                    // Both branches pass the chosen country's isSwapKeys and the current session
                    // profile, so the keyboard follows each new selection.
                    binding.firstEdit.setValueCustomKeyboard(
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
