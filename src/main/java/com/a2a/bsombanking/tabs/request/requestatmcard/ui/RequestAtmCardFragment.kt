package com.a2a.bsombanking.tabs.request.requestatmcard.ui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.a2a.bsombanking.R
import com.a2a.bsombanking.account.domain.DomainAccount
import com.a2a.bsombanking.base.BaseFragment
import com.a2a.bsombanking.databinding.FragmentRequestAtmCardBinding
import com.a2a.bsombanking.tabs.request.requestatmcard.viewmodel.RequestAtmCardViewModel
import com.a2a.bsombanking.utilities.view.BaseSpinner
import com.a2a.core.extenstion.setOnClick
import com.a2a.datasource.network.ApiResult
import com.a2a.datasource.network.safeApi.NoResponse
import dagger.hilt.android.AndroidEntryPoint
import app.session.SessionStore

@AndroidEntryPoint
class RequestAtmCardFragment : BaseFragment<FragmentRequestAtmCardBinding>(FragmentRequestAtmCardBinding::inflate) {

    private val viewModel: RequestAtmCardViewModel by viewModels()

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Tied to viewLifecycleOwner so the observer is dropped when the view is destroyed and is
        // not registered twice when the view is recreated.
        viewModel.atmCardResult.observe(viewLifecycleOwner,::handleResponse)

        with(binding) {
            btnRequest.setOnClick { requestActus() }
        }
    }


    /**
     * Only Success shows a dialog. Failure and Otp results do nothing in this method.
     */
    private fun handleResponse(response: ApiResult<NoResponse>) {
        when(response){
            is ApiResult.Success -> {
                showSuccessDialog(response.getSuccessMessage(), getString(R.string.sha_atm_card_success_message),
                    navigateUpListener = RequestAtmCardNavigateUpListener(this))
            }
            is ApiResult.Failure -> {}
            is ApiResult.Otp -> {}
        }
    }

    private fun requestActus() {
        // Any missing spinner selection or session value is sent as an empty string, never null.
        // Both accountNumber and iban come from the first spinner.
        viewModel.atmCardRequest(true,
            typedData = NoTypeOtpData(
                accountNumber = binding.firstSpinner.selectedItem?.accountNumber ?: "",
                cardHolderName = binding.secondSpinner.selectedItem?.holderName ?: "",
                cardType = binding.thirdSpinner.selectedItem?.card?.cardtype ?: "",
                customerId = SessionStore.getCustProfile()?.customerId ?: "",
                iban = binding.firstSpinner.selectedItem?.accountNumber ?: "",
                mobileNumber = SessionStore.getCustProfile()?.mobileNumber ?: "",
                nationalityIdentificationNumber = SessionStore.getCustProfile()?.nationalityIdentificationNumber ?: ""
            )
        )
    }

    companion object {

        /**
         * Only the first spinner takes its items from the caller and has a selection callback. The
         * other two are filled from the session.
         */
        fun populateAccountSpinners(
            fragment: RequestAtmCardFragment,
            accounts: ArrayList<DomainAccount>
        ) {
            BaseSpinner.populateWithDefaults(fragment.binding.firstSpinner, accounts){ onbTriggerOtp(fragment)}
            BaseSpinner.populateWithDefaults(fragment.binding.thirdSpinner, SessionStore.getLookupResponse().prePaidAccounts)
            BaseSpinner.populateWithDefaults(fragment.binding.secondSpinner, SessionStore.getLookupResponse().cardHolders)

        }

        private fun onbTriggerOtp(fragment: RequestAtmCardFragment) {
            // Keeps the first 10 characters of the date. An empty value becomes null. A non-empty
            // value shorter than 10 characters makes substring throw
            // StringIndexOutOfBoundsException.
            var lastAccountRequestDate = fragment.binding.firstSpinner.selectedItem?.lastCardRequestDate
            if(lastAccountRequestDate.isNullOrEmpty()){
                lastAccountRequestDate = null
            }else{
                lastAccountRequestDate = lastAccountRequestDate.substring(0,10)
            }
        }
    }
}
