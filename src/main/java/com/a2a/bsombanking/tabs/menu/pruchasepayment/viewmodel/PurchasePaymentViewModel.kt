/*
 * Keeps the purchase-payment screen's state and starts its network work as coroutines in
 * viewModelScope, which are cancelled when the view model is cleared. Account results go through
 * AccountLiveDataSetter into accountResult. The scanned code is kept in message. Transfer results
 * are not stored: TransferResultCollector passes each one straight to the caller's callback.
 */
package com.a2a.bsombanking.tabs.menu.pruchasepayment.viewmodel

import app.accounts.model.LoadAccountsResponseData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.a2a.bsombanking.base.BaseViewModel
import com.a2a.datasource.authentication.logout.repository.LogoutAccountsRepository
import com.a2a.datasource.network.ApiResult
import com.a2a.datasource.network.safeApi.NoResponse
import com.a2a.datasource.tabs.transfer.model.AccountPostData
import com.a2a.datasource.tabs.transfer.repository.TransferRepository
import kotlinx.coroutines.launch
import transfer.TransferPostData

/**
 * ViewModel for Purchase Payment
 */
class PurchasePaymentViewModel(
    val logoutRepository: LogoutAccountsRepository,
    val transferRepository: TransferRepository
) : BaseViewModel() {

    val accountResult = MutableLiveData<ApiResult<LoadAccountsResponseData?>>()
    val message = MutableLiveData<String>()

    /**
     * Each call starts a new collection, so calling it twice can interleave both loads' results in
     * accountResult.
     */
    fun loadAccount() {
        viewModelScope.launch {
            logoutRepository.loadAccounts("")
                .collect(
                    AccountLiveDataSetter(
                        liveData = accountResult
                    )
                )
        }
    }

    /** The scanned merchant code (IBAN#...#...), handed back by the scanner. */
    fun setQrValue(value: String?) {
        // Null is stored as given, so observers of message must handle a missing code.
        message.value = value
    }

    // Sends the payment as a "PurTrans" transfer and passes each result to onResponse
    fun transfer(data: AccountPostData, onResponse: (ApiResult<NoResponse>) -> Unit) {
        // onResponse may run several times, once per emitted result, and runs on the main thread.
        viewModelScope.launch {
            transferRepository.call(
                transferPostData = TransferPostData(accountPostData = data),
                transType = "PurTrans"
            ).collect (
                TransferResultCollector(onResponse)
            )

        }
    }
}
