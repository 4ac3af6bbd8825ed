/*
 * Holds the state and actions for a transfer to another bank. The accounts LiveData starts with
 * the session's transfer-purpose lookups, and GetAccountsLambda is started once when the view
 * model is created. Each transferToOtherBank call passes the request to a TransferLambda
 * coroutine, which reports back through the caller's callback. Both lambdas receive this view
 * model as their first argument.
 */
package com.a2a.bsombanking.tabs.transfer.other_bank.ui

import app.accounts.model.LoadAccountsResponseData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.a2a.bsombanking.base.BaseViewModel
import com.a2a.datasource.authentication.logout.repository.LogoutAccountsRepository
import com.a2a.datasource.lookup.model.Lookup
import com.a2a.datasource.network.ApiResult
import com.a2a.datasource.tabs.transfer.repository.TransferRepository
import kotlinx.coroutines.launch
import app.session.SessionStore
import com.a2a.datasource.network.safeApi.NoResponse
import com.a2a.datasource.tabs.menu.banking_financial_services.manage_beneficiaries.model.Beneficiary
import com.a2a.datasource.tabs.transfer.model.AccountPostData

class TransferToOtherBankViewModel(

    val logoutRepository: LogoutAccountsRepository,

    val transferRepository: TransferRepository
) : BaseViewModel() {
    /**
     * Filled from the session lookup's transferPurpose list once, at construction; later changes
     * to the session are not picked up here.
     */
    val accounts = MutableLiveData<List<Lookup>>(SessionStore.getLookupResponse().transferPurpose)

    val otherBankTransferResult = MutableLiveData<ApiResult<LoadAccountsResponseData?>>()

    init {
        // Runs once per instance inside viewModelScope, so this work is cancelled if the view
        // model is cleared before it finishes.
        viewModelScope.launch { GetAccountsLambda(this@TransferToOtherBankViewModel)() }

    }

    /** Sends the transfer to the other bank ("ExternalTransfer"); each result goes to onResponse. */
    fun transferToOtherBank(data: AccountPostData, beneficiary: Beneficiary, onResponse: (ApiResult<NoResponse>) -> Unit) {
        // Every call launches its own coroutine, and nothing here stops a second transfer from
        // starting while one is still running.
        viewModelScope.launch { TransferLambda(this@TransferToOtherBankViewModel, data, beneficiary, onResponse)() }
    }
}
