package com.a2a.bsombanking.tabs.menu.profile.editprofile.ui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.a2a.bsombanking.R
import com.a2a.bsombanking.databinding.FragmentEditProfileBinding
import com.a2a.bsombanking.tabs.menu.profile.editprofile.viewmodel.EditProfileViewModel
import com.a2a.bsombanking.utilities.view.BaseSpinner
import com.a2a.core.extenstion.isNotEmptyOrBlank
import com.a2a.core.extenstion.setOnClick
import com.a2a.datasource.authentication.otp.model.OtpResponse
import com.a2a.datasource.network.ApiResult
import dagger.hilt.android.AndroidEntryPoint
import app.session.SessionStore

@AndroidEntryPoint
class EditProfileFragment :
    Hilt_EditProfileFragment<FragmentEditProfileBinding>(FragmentEditProfileBinding::inflate) {

    val viewModel by viewModels<EditProfileViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observing with viewLifecycleOwner detaches the observer when the view is destroyed, so
        // callbacks never touch a released binding.
        viewModel.profileUpdateResult.observe(viewLifecycleOwner) {
            when (it) {
                is ApiResult.ApiLoading -> {
                    showLoading()
                }

                is ApiResult.Success<*> -> {
                    setResponseBinder(it, binding)
                }

                is ApiResult.Error -> {
                    // A null error message falls back to fixed text, so the dialog always shows
                    // something.
                    showErrorDialog(it.message ?: "Unknown error")
                }

                is ApiResult.Failure -> showFailureDialog(
                    it,
                    binding, it.responseMessage
                )
            }
        }

        // The spinners are filled before the auto-selection below, which picks items by index in
        // these lists.
        BaseSpinner.populateWithDefaults(
            binding.secondSpinner,
            SessionStore.getLookupResponse().titles
        )
        BaseSpinner.populateWithDefaults(
            binding.thirdSpinner,
            SessionStore.getLookupResponse().countries
        )
        BaseSpinner.populateWithDefaults(
            binding.firstSpinner,
            listOf(getString(R.string.male), getString(R.string.female))
        )

        //Auto select existing values
        binding.thirdSpinner.setSelectedItem(SessionStore.getLookupResponse().countries.indexOf(SessionStore.getLookupResponse().countries.find { it.altValue == SessionStore.getCustProfile().occupation }))
        // When no entry matches, find yields null and indexOf(null) gives -1.
        binding.secondSpinner.setSelectedItem(SessionStore.getLookupResponse().countries.indexOf(SessionStore.getLookupResponse().countries.find { it.altValue == SessionStore.getCustProfile().maritalStatus }))

        binding.btnSubmit.setOnClick {
            // Checks run in order and stop at the first failure, so each tap flags one field only.
            // Helper text set here is not cleared on a later tap.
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

                else -> viewModel.updateProfile().observe(viewLifecycleOwner) {
                    // Each tap that passes validation calls updateProfile() again and observes the
                    // result it returns.
                    when (it) {
                        is ApiResult.ApiLoading -> {
                            showLoading()
                        }

                        is ApiResult.Success<*> -> {
                            setResponseBinder(
                                it,
                                binding,
                            )
                        }

                        is ApiResult.Error -> {
                            showErrorDialog(it.message ?: "Unknown error")
                        }

                        is ApiResult.Failure -> showFailureDialog(
                            it,
                            binding
                        ) {
                            OtpResponseCallback(this@EditProfileFragment)
                                .invoke((it as ApiResult.Success<*>).body as OtpResponse)
                        }
                    }
                }
            }
        }
    }


}
