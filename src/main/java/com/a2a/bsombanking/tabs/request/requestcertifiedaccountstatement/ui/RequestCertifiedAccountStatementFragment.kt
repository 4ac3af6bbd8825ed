package com.a2a.bsombanking.tabs.request.requestcertifiedaccountstatement.ui

import app.accounts.model.LoadAccountsResponseData
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.a2a.bsombanking.tabs.request.requestcertifiedaccountstatement.ui.Hilt_RequestCertifiedAccountStatementFragment as BaseBottomSheetFragment
import com.a2a.bsombanking.databinding.FragmentRequestCertifiedAccountStatementBinding
import com.a2a.bsombanking.tabs.request.requestcertifiedaccountstatement.viewmodel.RequestCertifiedAccountStatementViewModel
import com.a2a.bsombanking.utilities.enums.Language
import com.a2a.core.extenstion.date.DateFactory
import com.a2a.core.extenstion.setOnClick
import com.a2a.datasource.network.ApiResult
import dagger.hilt.android.AndroidEntryPoint
import datepicker.showDatePicker
import app.session.SessionStore

@AndroidEntryPoint
class RequestCertifiedAccountStatementFragment :
    BaseBottomSheetFragment<FragmentRequestCertifiedAccountStatementBinding>(FragmentRequestCertifiedAccountStatementBinding::inflate) {
    val viewModel: RequestCertifiedAccountStatementViewModel by viewModels()
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observed with viewLifecycleOwner, so updates stop when the sheet's view is destroyed. On
        // failure the spinners stay unpopulated.
        viewModel.accountsLiveData.observe(viewLifecycleOwner, accountsCallback())
        // Both pickers use the year-month-day format, and that text goes into the payload as is.
        binding.baseEtToDate.showDatePicker(
            context = requireContext(),
            format = DateFactory.FormatType.YearMonthDay.value,
        )
        binding.baseEtFromDate.showDatePicker(
            context = requireContext(),
            format = DateFactory.FormatType.YearMonthDay.value,
        )
        binding.btnNext.setOnClick {
            viewModel.requestCertifiedAccountStatement(
                toPostableFields(
                    accountStatementsPayload(
                        from = binding.baseEtFromDate.text.orEmpty(),
                        to = binding.baseEtToDate.text.orEmpty(),
                        emailAddress = SessionStore.getCustProfile().emailAddress.toString(),
                        selectedAccount = binding.spAccount.selectedItem.stringAccountNumber.orEmpty(),
                        selectedLanguage = binding.spLanguage.selectedItem.toPreferredLanguage,
                    ),
                ),
            ) {
                // A null failure message is shown as an empty error.
                when (it) {
                    is ApiResult.Failure -> errorCallback(it.errorMessage.orEmpty())
                    is ApiResult.Success -> {
                        // Success closes the whole hosting activity, not just this bottom sheet.
                        showSuccessAlert {
                            activity?.finish()
                        }
                    }
                }
            }
        }
    }

    /**
     * Returned as a lambda so it can be passed straight to observe.
     */
    private fun accountsCallback() = { result: ApiResult<LoadAccountsResponseData> ->
        when (result) {
            is ApiResult.Failure -> errorCallback(result.errorMessage)
            is ApiResult.Success -> initSpinners(result.data.EArray)
        }
    }

    private fun initSpinners(accounts: ArrayList<LoadAccountsResponseData.EArrayItem?>) {
        // Null account entries are shown with an empty label.
        binding.spAccount.setItems(accounts, itemLabel = { it?.stringAccountNumber.orEmpty() })
        binding.spEmail.setItems(SessionStore.getCustProfile().emails)
        binding.spLanguage.setItems(listOf(Language.ARABIC, Language.ENGLISH))
    }
}
