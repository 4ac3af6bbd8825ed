/*
 * Loads the user's accounts into observable LiveData and sends cheque book requests, handing each
 * result back through a callback. Both calls run as coroutines in viewModelScope, so collection
 * stops when the ViewModel is cleared.
 */
package com.a2a.bsombanking.tabs.request.chequebookrequest.viewmodel

import app.accounts.model.LoadAccountsResponseData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.a2a.bsombanking.base.BaseViewModel
import com.a2a.datasource.authentication.logout.repository.LogoutAccountsRepository
import com.a2a.datasource.network.ApiResult
import com.a2a.datasource.network.safeApi.NoResponse
import com.a2a.datasource.requestservices.repository.RequestRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.request.Request

@HiltViewModel
class ChequeBookRequestViewModel @Inject constructor(private val logoutRepository : LogoutAccountsRepository, private val requestServicesRepository: RequestRepository) : BaseViewModel() {

    fun loadAccounts() {
        viewModelScope.launch {
            // Every value the flow emits replaces the LiveData value, so observers see each state
            // in turn.
            logoutRepository.loadAccounts("").collect {
                accounts.value = it
            }
        }
    }

    val accounts = MutableLiveData<ApiResult<LoadAccountsResponseData>>()


    fun chequeBookRequest(requestServicesPostData: Request,  onResponse : (ApiResult<NoResponse>) -> Unit){
        viewModelScope.launch {
            // Each emitted result is passed to onResponse as it arrives, under the request type
            // name given here.
            requestServicesRepository.request(requestServicesPostData,"ChequebookRequest").collect {
                onResponse.invoke(it)
            }
        }
    }
}
