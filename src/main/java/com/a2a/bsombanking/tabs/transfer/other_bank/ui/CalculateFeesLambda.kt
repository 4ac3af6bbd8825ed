/*
 * Runs the fee calculation for an external transfer. It calls the repository with the post data
 * and the ExternalTransfer service id, then passes every result the flow emits to the callback.
 */
package com.a2a.bsombanking.tabs.transfer.other_bank.ui

import com.a2a.datasource.network.ApiResult
import com.a2a.datasource.tabs.transfer.repository.transferRepositoryCalculateFeesCall
import transfer.CalculateFeesPostData
import transfer.CalculateFeesResponse

class CalculateFeesLambda(
    private val viewModel: TransferToOtherBankViewModel,
    private val calculateFeesPostData: CalculateFeesPostData,
    private val onResponse: (ApiResult<CalculateFeesResponse>) -> Unit
) {

    /**
     * Suspends until the flow completes, so it must be called from a coroutine.
     */
    suspend operator fun invoke() {
        transferRepositoryCalculateFeesCall(
            calculateFeesPostData,
            "ExternalTransfer",
            viewModel.transferRepository
        ).collect(CalculateFeesCollector(onResponse))
    }
}
