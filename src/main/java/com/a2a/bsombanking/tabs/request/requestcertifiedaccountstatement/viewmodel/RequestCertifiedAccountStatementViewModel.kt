/*
 * Holds the state and calls behind the certified account statement screen. accountsLiveData
 * receives account load results. requestCertifiedAccountStatement sends the request through the
 * request repository and passes each emitted result to a callback.
 */
package com.a2a.bsombanking.tabs.request.requestcertifiedaccountstatement.viewmodel

import app.accounts.model.LoadAccountsResponseData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.a2a.bsombanking.base.BaseViewModel
import com.a2a.datasource.authentication.logout.repository.LogoutAccountsRepository
import com.a2a.datasource.network.ApiResult
import com.a2a.datasource.requestservices.repository.RequestRepository
import com.a2a.datasource.network.safeApi.NoResponse
import kotlinx.coroutines.launch
import app.request.Request

class RequestCertifiedAccountStatementViewModel(
  val logoutRepository: LogoutAccountsRepository,
  val requestServicesRepository: RequestRepository
) : BaseViewModel() {

  val accountsLiveData = MutableLiveData<ApiResult<LoadAccountsResponseData>>()

  fun requestCertifiedAccountStatement(
    requestServicesPostData: Request,
    onResponse: (ApiResult<NoResponse>) -> Unit
  ) {
    // Runs in viewModelScope, so collection stops when the ViewModel is cleared; onResponse is
    // called once for each value the flow emits.
    viewModelScope.launch {
      val requestFamilyOrFriend =
        requestServicesRepository.request(requestServicesPostData, "AccStatReq")
      requestFamilyOrFriend.collect {
        onResponse(it)
      }
    }
  }
}
