/*
 * Sends a transfer to another bank. The account post data and the beneficiary are packed into
 * TransferPostData and sent with the ExternalTransfer service id, and every result the flow emits
 * is forwarded to the callback.
 */
package com.a2a.bsombanking.tabs.transfer.other_bank.ui

import com.a2a.datasource.network.ApiResult
import com.a2a.datasource.network.safeApi.NoResponse
import com.a2a.datasource.tabs.transfer.model.AccountPostData
import com.a2a.datasource.tabs.transfer.repository.transferRepositoryTransferToOtherBankCall
import com.a2a.datasource.tabs.menu.banking_financial_services.manage_beneficiaries.model.Beneficiary
import transfer.TransferPostData

class TransferLambda(
    private val viewModel: TransferToOtherBankViewModel,
    private val accountPostData: AccountPostData,
    private val beneficiary: Beneficiary,
    private val onResponse: (ApiResult<NoResponse>) -> Unit
) {

    suspend operator fun invoke() {
        val data = this.accountPostData
        // A null purpose or transfer reason becomes an empty string, so the request always carries
        // both fields. The whole account data object is also passed alongside them.
        transferRepositoryTransferToOtherBankCall(
            TransferPostData(
                null,
                data.purpose ?: "",
                data.transferReason ?: "",
                data,
                3,
                this.beneficiary
            ),
            serviceId = "ExternalTransfer",
            safeApi = this.viewModel.transferRepository
        ).collect(TransferCollector(this.onResponse))
    }
}
