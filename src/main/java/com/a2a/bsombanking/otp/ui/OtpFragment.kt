package com.a2a.bsombanking.otp.ui

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.session.SessionStore
import com.a2a.bsombanking.R
import com.a2a.bsombanking.base.BaseFragment
import app.databinding.OtpVerificationBinding as FragmentOtpBinding
import com.a2a.bsombanking.otp.viewmodel.OtpViewModel
import com.a2a.core.extenstion.setOnClick
import com.a2a.datasource.authentication.otp.model.OtpResponse
import com.a2a.datasource.network.ApiResult
import com.google.gson.Gson
import `in`.aabhasjindal.otptextview.OtpTextView as OtpInputView
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint
class OtpFragment :
    Hilt_OtpFragment<FragmentOtpBinding>(FragmentOtpBinding::inflate) {

    val viewModel: OtpViewModel by viewModels()
    /**
     * Zero when the fragment has no arguments or no "ACTION" entry.
     */
    private val actionType: Int get() = arguments?.getInt("ACTION") ?: 0

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Resolve the mobile number from the session, falling back to the OTP response profile
        val mobileMasked = SessionStore.getCustProfile().mobileNumberMasked
            .ifEmpty {
                SessionStore.getOtpResponse()?.let { it.custProfile?.mobileNumberMasked.orEmpty() }
            }
        val mobile = SessionStore.getCustProfile().mobileNumber
            .ifEmpty {
                SessionStore.getOtpResponse()?.let { it.custProfile?.mobileNumber.orEmpty() }
            }
        // The masked number wins, and a blank masked value falls back to the full number. This is
        // null when the session has neither and there is no OTP response.
        val displayMobile = mobileMasked?.ifBlank { mobile }

        binding.subtitleText.text = getString(R.string.dr_email_verification_desc, displayMobile)

        // Wire the OTP fields
        binding.otpInput.setOtpListener(object : OtpInputView.OTPListener {
            override fun onInteractionListener() {}

            override fun onOTPComplete(otpString: String) {
                // Filling every field verifies through the view model, without the six-digit check
                // that the submit button applies.
                viewModel.verifyOtp(otpString)
            }
        })

        // Submit button
        binding.submitButton.setOnClick { verifyOtp() }

        // Resend button
        binding.footerText.setOnClick { discard() }

        // Observe verification result
        viewModel.result.observe(viewLifecycleOwner) { result ->
            when (result) {
                is ApiResult.Failure<*> -> mapError(result, OtpClickListener(result))
                is ApiResult.Loading -> showProgress(result.isLoading)
                // An answer that asks for an OTP again is the new code of a resend: the screen stays.
                is ApiResult.Success -> if (!result.isOtpNeeded) OtpResultHandler(this).invoke(
                    OtpResponse(jsonBody = Gson().toJson(result.value), responseMessage = result.successMessage)
                )
                null -> {}
            }
        }

        // Start the resend countdown when the OTP validity is known
        viewModel.otpLength?.let { startResendTimer(it.toLong()) }
    }

    private fun verifyOtp() {
        binding.otpInput.getOTP().let {
            // Only a six-digit code is sent.
            if (it.length == 6) {
                // With no API name (no saved request), nothing is sent and the screen stays open.
                viewModel.apiName?.let { apiName ->
                    // The saved request goes again with the code; OtpResultHandler posts the
                    // answer under "OtpFragment", the key BaseFragment.handleOtp listens on.
                    viewModel.verifyOtp(it)
                }
            } else Toast.makeText(requireContext(), "Please enter complete OTP", Toast.LENGTH_SHORT).show()
        }
    }

    private fun discard() {
        viewModel.fetchGenerateOtp(viewModel.otp)
        // A null length gives a zero countdown: 00:00 shows once and resend returns after about
        // one second.
        startResendTimer(viewModel.otpLength?.toLong() ?: 0)
    }

    /**
     * Counts down from [time] seconds, showing the remaining time as mm:ss.
     * The resend text stays hidden until the countdown has finished.
     *
     * @param time Total countdown duration in seconds.
     */
    fun startResendTimer(time: Long) {
        // Resend stays hidden while the countdown runs.
        binding.footerText.visibility = android.view.View.GONE
        flow {
            val startMillis = time * 1000  // convert seconds to milliseconds
            // For 60 seconds this emits 60000, 59000 … 0, which is 61 ticks. It runs about 61
            // seconds because the delay also follows the last tick.
            for (millis in startMillis downTo 0 step 1000) {
                emit(millis)
                kotlinx.coroutines.delay(1000)
            }
        }.onEach { millis ->
            binding.titleText.text = java.text.SimpleDateFormat("mm:ss", java.util.Locale.getDefault())
                .apply { timeZone = java.util.TimeZone.getTimeZone("UTC") }
                .format(java.util.Date(millis))
        }.onCompletion {
            binding.footerText.visibility = android.view.View.VISIBLE
        }.launchIn(lifecycleScope)
    }
}
