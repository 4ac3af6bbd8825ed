/*
 * Loads pending transfers from the repository and passes each emitted ApiResult either to
 * observable LiveData or to a caller's callback. Both methods launch on a scope obtained from
 * AppHelper for this view model and call the same repository method. They differ only in the post
 * data and where the results go.
 */
package com.a2a.bsombanking.tabs.transfer.pending_request.viewmodel

import androidx.lifecycle.MutableLiveData
import app.util.AppHelper
import com.a2a.bsombanking.base.BaseViewModel
import com.a2a.datasource.network.ApiResult
import com.a2a.datasource.tabs.transfer.repository.TransferRepository
import kotlinx.coroutines.launch
import v1.PendingTransfersResponse
import transfer.TransferPostData

class PendingTransferViewModel(private val repository: TransferRepository) : BaseViewModel() {

    val pendingTransfers = MutableLiveData<ApiResult<PendingTransfersResponse>>()

    fun loadPendingTransfers() {
        AppHelper.getViewModelCoroutineScope(this).launch {
            // Only the last constructor argument is set. Each value the flow emits replaces the
            // LiveData value through setValue, which LiveData requires on the main thread.
            repository.pendingTransfers(TransferPostData(null, null, null, null, 6)).collect(pendingTransfers::setValue)
        }
    }

    fun acceptRejectPendingRequest(transferPostData: TransferPostData, onResponse: (pendingTransfersResponse: ApiResult<PendingTransfersResponse>)->Unit) {
        AppHelper.getViewModelCoroutineScope(this).launch {
            // Results go only to the callback and never to pendingTransfers, so observers of the
            // list are not refreshed by this call.
            repository.pendingTransfers(transferPostData).collect {
                onResponse(it)
            }
        }
    }
}
