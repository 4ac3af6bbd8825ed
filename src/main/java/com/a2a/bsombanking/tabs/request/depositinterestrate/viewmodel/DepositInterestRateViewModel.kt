/*
 * Submits an interest-rate request through the repository and passes every value its flow emits to
 * the caller's callback by way of ResponseCollector.
 */
package com.a2a.bsombanking.tabs.request.depositinterestrate.viewmodel

import androidx.lifecycle.viewModelScope
import app.request.Request
import com.a2a.datasource.network.ApiResult
import com.a2a.datasource.network.safeApi.NoResponse
import com.a2a.bsombanking.base.BaseViewModel
import com.a2a.datasource.requestservices.repository.RequestRepository
import kotlinx.coroutines.launch

class DepositInterestRateViewModel(
    val repository:RequestRepository
):BaseViewModel() {

    fun submitDepositInterestRate(
        requestServicesPostData:Request,
        onResponse: (ApiResult<NoResponse>) -> Unit
    ){
        // Collection runs in viewModelScope, so it is cancelled once this view model is cleared.
        viewModelScope.launch {
            repository.request(requestServicesPostData,"IntrstRate")
                .collect(ResponseCollector(onResponse))
        }
    }
}
