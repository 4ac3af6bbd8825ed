/*
 * Runs the sign-up screen. When the view is created, it copies the customer profile from the
 * session's stored OTP response back into the session and wires an info dialog to the username
 * field's end icon. On confirm, it builds a sign-up request from the cached request body plus the
 * typed credentials. It observes the view model's result through FragmentCallback for as long as
 * the view exists.
 */
package com.a2a.bsombanking.authentication.signup.ui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.a2a.bsombanking.R
import com.a2a.bsombanking.authentication.signup.viewmodel.SignUpViewModel
import com.a2a.bsombanking.base.BaseFragment
import app.databinding.SignUpBinding as FragmentSignUpBinding
import com.a2a.core.extenstion.setOnClick
import com.a2a.datasource.authentication.otp.model.OtpResponse
import dagger.hilt.android.AndroidEntryPoint
import app.session2.Factory
import javax.inject.Inject
import app.authentication.requests.SignupPostData
import app.session.SessionStore
import json.fromJson

@AndroidEntryPoint
class SignUpFragment :
    Hilt_SignUpFragment<FragmentSignUpBinding>(FragmentSignUpBinding::inflate) {

    @Inject
    lateinit var prefs: Factory
    private val viewModel: SignUpViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.apply {
            // Restore the customer profile kept in the stored session, if any
            com.google.gson.Gson().toJson(SessionStore.getOtpResponse())
                .fromJson(OtpResponse()).apply {
                    // The profile is stored only when present, so a null custProfile leaves the
                    // session unchanged.
                    this.custProfile?.apply { SessionStore.setCustProfile(this) }
                }
            binding.firstInput.imgEnd.setOnClick {
                showDialog(
                    R.drawable.ic_info,
                    getString(R.string.username),
                    getString(R.string.username_txt),
                    getString(R.string.next),
                    ""
                )
            }

            // The cached request body is turned into a string and parsed into SignupPostData. The
            // calls below then set the typed username and password, move to step two and attach
            // the session profile before signUp is called.
            binding.btnConfirm.setOnClick { signUp(SessionStore.getCachedRequestBody().toString().fromJson(SignupPostData()).apply {
                setUsername(binding.firstInput.editText.text.toString())
                setPassword(binding.secondInput.editText.text.toString())
                moveToStepTwo()
                setCustProfile(SessionStore.getCustProfile())
            }) }

            result.observe(
                viewLifecycleOwner,
                FragmentCallback(this@SignUpFragment, 0)
            )
        }
    }
}
