package com.a2a.bsombanking.forgotpassword.ui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.a2a.bsombanking.R
import com.a2a.bsombanking.databinding.FragmentForgotPasswordBinding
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
        // The field shows the stored user name, not a password, so it is read-only; the color is
        // forced black so it does not look greyed out.
        binding.editNewPassword.editText.isEnabled = false
        binding.editNewPassword.editText.setText(SessionStore.getCustProfile().userName)
        binding.editNewPassword.editText.setTextColor(requireContext().getColor(R.color.black))

        binding.editNewPassword.imgEnd.setOnClick {
            viewModel.btnTogglePasswordClicked()
        }

        binding.btnConfirm.setOnClick {
            viewModel.resetPassword()
        }


        viewModel.result.observe(viewLifecycleOwner) {
            // Any result that is not an OtpResponse throws ClassCastException here.
            OtpResponseHandler(this).invoke(it as OtpResponse)
        }

    }
}
