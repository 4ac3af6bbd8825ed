/*
 * Handles results for the customer-transfer fragment, chosen by switchIndex. With index 0 it
 * receives beneficiary-load results. Success either starts OTP, whose later response goes through
 * BeneficiariesResponseParser, or stores the success message and binds the beneficiaries directly.
 * Failure goes to mapError with a TransferCustomerClickListener, and Loading toggles the progress
 * indicator. With any other index it acts as the spinner's selection listener and copies the
 * selected DomainAccount's balance into the form subtitle.
 */
package com.a2a.bsombanking.tabs.transfer.customers.ui

import com.a2a.bsombanking.account.domain.DomainAccount
import com.a2a.datasource.network.ApiResult
import app.databinding.FormBindingBase
import listeners.OnInvokeListener
import com.a2a.datasource.tabs.menu.banking_financial_services.manage_beneficiaries.model.BeneficiariesResponse

internal class NetworkResultHandler(
    private val fragment: TransferToAnotherCustomersFragment,
    private val switchIndex: Int
) : OnInvokeListener<Any?> {
    override operator fun invoke(v: Any?): Any? {
        return when (switchIndex) {
            0 -> {
                when (val result = v as ApiResult<*>) {
                    is ApiResult.Success<*> -> {
                        if (result.isOtpNeeded)
                            // Both branches end in bindAccounts; the OTP path gets there only
                            // after the OTP response is parsed.
                            fragment.handleOtp { BeneficiariesResponseParser(fragment)(it) }
                        else {
                            // The success message is stored only on the direct path, not when OTP
                            // is needed.
                            fragment.successMessage = result.successMessage
                            // A successful value that is not a BeneficiariesResponse throws a
                            // ClassCastException here.
                            fragment.bindAccounts((result.value as BeneficiariesResponse).beneficiaries)
                        }
                    }
                    is ApiResult.Failure<*> -> fragment.mapError(
                        result,
                        TransferCustomerClickListener(result)
                    )
                    is ApiResult.Loading -> fragment.showProgress(result.isLoading)
                }
                Unit
            }
            else -> {
                (fragment.binding as FormBindingBase).subtitleText.text = (v as DomainAccount).balance
                Unit
            }
        }
    }
}
