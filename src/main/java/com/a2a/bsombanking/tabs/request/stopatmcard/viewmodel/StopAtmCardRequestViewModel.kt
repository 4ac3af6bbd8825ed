/*
 * Holds the stop-ATM-card screen state in LiveData and sends the stop request. accountsResponse is
 * filled by loadAccounts, and accounts is set by OtpAccountsHandler.
 */
package com.a2a.bsombanking.tabs.request.stopatmcard.viewmodel

import androidx.lifecycle.MutableLiveData
import app.accounts.model.LoadAccountsResponseData
import app.request.Request
import app.util.AppHelper
import com.a2a.bsombanking.account.domain.DomainAccount
import com.a2a.bsombanking.base.BaseViewModel
import com.a2a.datasource.authentication.logout.repository.LogoutAccountsRepository
import com.a2a.datasource.network.ApiResult
import com.a2a.datasource.network.safeApi.NoResponse
import com.a2a.datasource.requestservices.repository.RequestRepository
import kotlinx.coroutines.launch

class StopAtmCardRequestViewModel(
    val logoutRepository: LogoutAccountsRepository,
    val requestRepository: RequestRepository
) : BaseViewModel() {

    val accountsResponse = MutableLiveData<ApiResult<LoadAccountsResponseData>>()
    /**
     * Starts as an empty list, so observers read a non-null list before any accounts arrive.
     */
    val accounts = MutableLiveData<List<DomainAccount>>(listOf())
    val statusCode = MutableLiveData<Int>()
    /**
     * The request runs in the view model's coroutine scope, so it is cancelled along with that
     * scope.
     */
    fun stopATMCardRequest(requestServicesPostData: Request, onResponse: (ApiResult<NoResponse>) -> Unit) {
        AppHelper.getViewModelCoroutineScope(this).launch {
            // The "StopATMCard" key selects the service, and onResponse is called once for each
            // value the flow emits.
            requestRepository.request(requestServicesPostData,"StopATMCard").collect {
                onResponse.invoke(it)
            }
        }
    }

}
