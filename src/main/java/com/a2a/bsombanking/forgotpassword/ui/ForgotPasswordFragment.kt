/*
 * Forgot-password screen: the first input shows the session profile's username and is locked, the
 * submit button passes the second input's text to ForgotPasswordViewModel.resetPassword, and the
 * view model's result LiveData is handled by a CallbackDispatcher bound to this fragment.
 */
package com.a2a.bsombanking.forgotpassword.ui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.a2a.bsombanking.R
import app.databinding.ForgotPasswordBindingImpl as FragmentForgotPasswordBinding
import app.dispatch2.CallbackDispatcher
import com.a2a.bsombanking.forgotpassword.viewmodel.ForgotPasswordViewModel
import com.a2a.core.extenstion.setOnClick
import com.a2a.datasource.authentication.otp.model.OtpResponse
import dagger.hilt.android.AndroidEntryPoint
import app.session.SessionStore

@AndroidEntryPoint
class ForgotPasswordFragment :
    Hilt_ForgotPasswordFragment<FragmentForgotPasswordBinding>(FragmentForgotPasswordBinding::inflate) {

    val viewModel: ForgotPasswordViewModel by viewModels()


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The username is read-only here, and setting an explicit black color overrides the
        // disabled look so it stays readable.
        binding.firstInput.editText.isEnabled = false
        binding.firstInput.editText.setText(SessionStore.getCustProfile().username)
        binding.firstInput.editText.setTextColor(requireContext().getColor(R.color.black))

        binding.firstInput.imgEnd.setOnClick {
            viewModel.btnTogglePasswordClicked()
        }

        binding.submitButton.setOnClick {
            // Only the second input is sent; the username is not passed in this call.
            viewModel.resetPassword(binding.secondInput.editText.text.toString())
        }


        // Failure, progress, OTP step and the success dialog (CallbackDispatcher kind 4).
        viewModel.result.observe(viewLifecycleOwner, CallbackDispatcher(this, 4))

    }
}
