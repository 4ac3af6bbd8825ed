/*
 * Lets the customer edit their profile. It fills three spinners from the session lookup lists and
 * a fixed gender pair, and preselects occupation and marital status from the stored profile. On
 * submit it checks the fields in order, then sends a copy of the stored profile with the edited
 * values to the view model. If the update asks for an OTP, OtpResponseCallback finishes the flow.
 */
package com.a2a.bsombanking.tabs.menu.profile.editprofile.ui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.a2a.bsombanking.R
import app.databinding.ContactFormBinding as FragmentEditProfileBinding
import com.a2a.bsombanking.tabs.menu.profile.editprofile.viewmodel.EditProfileViewModel
import com.a2a.bsombanking.utilities.view.BaseSpinner
import com.a2a.core.extenstion.isNotEmptyOrBlank
import com.a2a.core.extenstion.setOnClick
import com.a2a.datasource.network.ApiResult
import dagger.hilt.android.AndroidEntryPoint
import app.session.SessionStore
import profile.MobileUpdateRequest
import com.a2a.core.extenstion.getTrimmedText
import com.a2a.datasource.common.Gender
import com.a2a.datasource.lookup.model.Lookup

@AndroidEntryPoint
class EditProfileFragment :
    Hilt_EditProfileFragment<FragmentEditProfileBinding>(FragmentEditProfileBinding::inflate) {

    val viewModel by viewModels<EditProfileViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only shows progress, a success dialog or a mapped error, and it stops when the view's
        // lifecycle ends.
        viewModel.profileUpdateResult.observe(viewLifecycleOwner) {
            when (it) {
                is ApiResult.Loading -> {
                    showProgress(it.isLoading)
                }

                is ApiResult.Success<*> -> {
                    showSuccessDialog(it.successMessage) {}
                }

                is ApiResult.Failure<*> -> mapError(
                    it
                )
            }
        }

        // The spinners are filled before the preselection below, because setSelectedItem indexes
        // into these same lookup lists.
        BaseSpinner.populateWithDefaults(
            binding.secondSpinner,
            SessionStore.getLookupResponse().maritalStatus
        )
        BaseSpinner.populateWithDefaults(
            binding.thirdSpinner,
            SessionStore.getLookupResponse().occupations
        )
        // Gender is a pair of localized strings, so the submit step maps it back to Gender by
        // comparing the text with R.string.male.
        BaseSpinner.populateWithDefaults(
            binding.firstSpinner,
            listOf(getString(R.string.male), getString(R.string.female))
        )

        //Auto select existing values
        binding.thirdSpinner.setSelectedItem(SessionStore.getLookupResponse().occupations.indexOf(SessionStore.getLookupResponse().occupations.find { it.eValue == SessionStore.getCustProfile().occupation }))
        // When no entry's eValue matches the stored value, find returns null and indexOf passes
        // -1.
        binding.secondSpinner.setSelectedItem(SessionStore.getLookupResponse().maritalStatus.indexOf(SessionStore.getLookupResponse().maritalStatus.find { it.eValue == SessionStore.getCustProfile().maritalStatus }))

        binding.submitButton.setOnClick {
            // The checks stop at the first failure, so each tap sets only one helper text. For
            // example, with both the first and second inputs empty, only firstInput is flagged.
            when {
                !binding.firstInput.editText.isNotEmptyOrBlank() ->
                    binding.firstInput.helperText = getString(R.string.invalid)

                !binding.secondInput.editText.isNotEmptyOrBlank() ->
                    binding.secondInput.helperText = getString(R.string.invalid)

                !binding.thirdInput.editText.isNotEmptyOrBlank() ->
                    binding.thirdInput.helperText = getString(R.string.invalid)

                !binding.firstSpinner.isValid() -> binding.firstSpinner.helperText =
                    getString(R.string.required)

                !binding.secondSpinner.isValid() -> binding.secondSpinner.helperText =
                    getString(R.string.required)

                !binding.thirdSpinner.isValid() -> binding.thirdSpinner.helperText =
                    getString(R.string.required)

                else -> viewModel.updateProfile(MobileUpdateRequest(1, null, SessionStore.getCustProfile().copy(mobileNumber = binding.firstInput.editText.getTrimmedText(), eFullName = binding.secondInput.editText.getTrimmedText(), childNo = binding.thirdInput.editText.getTrimmedText().toIntOrNull(), eMail = binding.fourthInput.editText.getTrimmedText(), gender = if (binding.firstSpinner.getValueView() == getString(R.string.male)) Gender.MALE else Gender.FEMALE, maritalStatus = (binding.secondSpinner.getValueView() as? Lookup)?.eValue, occupation = (binding.thirdSpinner.getValueView() as? Lookup)?.eValue))).observe(viewLifecycleOwner) {
                    // The request copies the stored profile, so fields not on the form keep their
                    // session values. Child count text such as "two" becomes null through
                    // toIntOrNull, and any gender other than the male string is sent as FEMALE.
                    when (it) {
                        is ApiResult.Loading -> {
                            showProgress(it.isLoading)
                        }

                        is ApiResult.Success<*> -> {
                            // With isOtpNeeded, the success dialog waits until OtpResponseCallback
                            // runs after the OTP step.
                            if (it.isOtpNeeded) handleOtp(OtpResponseCallback(this@EditProfileFragment)) else showSuccessDialog(
                                it.successMessage,
                            ) {}
                        }

                        is ApiResult.Failure<*> -> mapError(
                            it
                        )
                    }
                }
            }
        }
    }


}
