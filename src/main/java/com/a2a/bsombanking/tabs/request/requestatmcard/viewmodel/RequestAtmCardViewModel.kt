/*
 * Holds the ATM card request screen's state: account results are pushed into atmCardResult by the
 * loadAccounts extension, and a card request goes through the request repository with each emitted
 * result handed straight to the caller's callback.
 */
package com.a2a.bsombanking.tabs.request.requestatmcard.viewmodel

import app.accounts.model.LoadAccountsResponseData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.a2a.bsombanking.base.BaseViewModel
import com.a2a.datasource.authentication.logout.repository.LogoutAccountsRepository
import com.a2a.datasource.network.ApiResult
import com.a2a.datasource.network.safeApi.NoResponse
import com.a2a.datasource.requestservices.repository.RequestRepository
import kotlinx.coroutines.launch
import app.request.Request

class RequestAtmCardViewModel
@javax.inject.Inject
constructor(
    val logoutRepository: LogoutAccountsRepository,
    val requestServicesRepository: RequestRepository,
) : BaseViewModel() {

    val atmCardResult = MutableLiveData<ApiResult<LoadAccountsResponseData>>()

    // Tags the request with the ATMCardRequest type and passes every emitted result to onResponse;
    // collection runs in viewModelScope, so it stops when the view model is cleared.
    fun requestAtmCard(requestAtmCardPostData: Request, onResponse: (ApiResult<NoResponse>) -> Unit) {
        viewModelScope.launch {
            requestServicesRepository.request(requestAtmCardPostData, "ATMCardRequest").collect {
                onResponse(it)
            }
        }
    }
}
