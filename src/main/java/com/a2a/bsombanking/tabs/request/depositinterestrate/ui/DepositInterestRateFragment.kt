/*
 * Lets the user pick a currency and a period from session lookup lists, enter an amount and submit
 * a deposit interest rate request through the view model. The result comes back to handleResult,
 * which shows errors, toggles progress, or shows a success dialog that navigates up, running the
 * OTP step first when the success says one is needed.
 */
package com.a2a.bsombanking.tabs.request.depositinterestrate.ui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.databinding.FormActionsBinding as FragmentDepositInterestRateBinding
import app.request.Request
import com.a2a.datasource.lookup.model.Lookup
import com.a2a.datasource.network.ApiResult
import com.a2a.datasource.network.safeApi.NoResponse
import com.a2a.bsombanking.tabs.request.depositinterestrate.viewmodel.DepositInterestRateViewModel
import com.a2a.bsombanking.utilities.view.BaseSpinner
import com.a2a.core.extenstion.setOnClick
import dagger.hilt.android.AndroidEntryPoint
import app.session.SessionStore

@AndroidEntryPoint
class DepositInterestRateFragment : Hilt_DepositInterestRateFragment<FragmentDepositInterestRateBinding>(FragmentDepositInterestRateBinding::inflate) {

    val viewModel: DepositInterestRateViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The request button sends the chosen currency and period and the amount.
        binding.button.setOnClick { submit() }
        // Both spinners must be filled here before submit reads their selected objects.
        binding.spinner.populateWithDefaults(SessionStore.getLookupResponse().currencies)
        binding.secondSpinner.populateWithDefaults(SessionStore.getLookupResponse().depositInterestRatePeriods)
    }

    /** The currency goes by its code, the period by its text; the amount as typed. */
    private fun submit() {
        // With nothing selected the casts yield null, so currency or period is sent as null.
        viewModel.submitDepositInterestRate(
            Request(
                currency = (binding.spinner.absolutObject as Lookup?)?.code,
                period = (binding.secondSpinner.absolutObject as Lookup?)?.toString(),
                amount = binding.editText.editText.text.toString().trim()
            ), ::handleResult
        )
    }

    /** The answer: the success dialog (after the OTP step when one is asked) navigates up. */
    private fun handleResult(result: ApiResult<NoResponse>) {
        // Every ApiResult the request emits ends here; on OTP the handler shows the same success
        // dialog once the OTP answer arrives.
        when (result) {
            is ApiResult.Failure<*> -> mapError(result, DepositInterestRateLiveDataClickListener(result))
            is ApiResult.Loading -> showProgress(result.isLoading)
            is ApiResult.Success -> if (result.isOtpNeeded) handleOtp(DepositInterestRateResponseHandler(this))
                else showSuccessDialog(result.successMessage, listener = DepositInterestRateNavigateUpListener(this))
        }
    }
}
