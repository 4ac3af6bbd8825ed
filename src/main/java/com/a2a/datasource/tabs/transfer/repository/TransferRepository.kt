/*
 * Passes bodies and service types straight to the SafeApiHelper transfer extensions, with this
 * repository as the helper. It returns their flows unchanged and builds no channelFlow of its own.
 * Each request body is a TransferPostData, built here only for the multi-account transfer.
 */
package com.a2a.datasource.tabs.transfer.repository

import com.a2a.datasource.network.ApiResult
import com.a2a.datasource.network.ApiService
import com.a2a.datasource.network.safeApi.NoResponse
import com.a2a.datasource.network.safeApi.SafeApiHelper
import com.a2a.datasource.tabs.transfer.model.AccountArg
import kotlinx.coroutines.flow.Flow
import transfer.TransferPostData
import v1.PendingTransfersResponse

/**
 * Transfer services. Each call only builds its flow; the request goes out when it is collected.
 */
class TransferRepository(apiService: ApiService) : SafeApiHelper(apiService) {

    /**
     * Transfers to several accounts: "InternalTransfer" between the customer's own accounts,
     * any other type (e.g. "ExternalTransfer") to other customers.
     */
    fun transfer(type: String, accountsArg: List<AccountArg>): Flow<ApiResult<NoResponse>> =
        if (type == "InternalTransfer")
            /**
             * The type string is also sent as the service type. Anything but an exact,
             * case-sensitive "InternalTransfer" takes the outgoing branch.
             */
            transferInternalCall(TransferPostData(accounts = accountsArg), type, this)
        else
            transferOutgoingCall(TransferPostData(accounts = accountsArg), type, this)

    /**
     * Sends transferPostData under the given transfer type (e.g. "PurTrans").
     */
    fun call(transferPostData: TransferPostData, transType: String): Flow<ApiResult<NoResponse>> =
        transferCall(transferPostData, transType, this)

    /**
     * Lists pending transfers, or approves/rejects one, as transactionTypeEnumId says.
     */
    fun pendingTransfers(transferPostData: TransferPostData): Flow<ApiResult<PendingTransfersResponse>> =
        pendingTransfersCall(transferPostData, "PendingTransfers", this)
}
