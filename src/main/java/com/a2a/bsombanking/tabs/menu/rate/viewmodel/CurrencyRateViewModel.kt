/*
 * Keeps the currency-rate screen's state in LiveData. On creation it collects the repository's
 * currency flow into mutableCurrencyList, and currencyList derives the rates from it. rateList
 * only reflects what is posted to mutableRateList, such as the full list from the response
 * handler.
 */
package com.a2a.bsombanking.tabs.menu.rate.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.a2a.bsombanking.base.BaseViewModel
import com.a2a.datasource.authentication.otp.repository.OtpRepository
import com.a2a.datasource.network.ApiResult
import kotlinx.coroutines.launch
import app.model.Account2
import model.ResponseModel

class CurrencyRateViewModel(private val repository: OtpRepository) : BaseViewModel(){
    val mutableCurrencyList = MutableLiveData<ApiResult<ResponseModel>>()
    /**
     * Any result that is not ApiResult.Success maps to an empty list.
     */
    val currencyList: LiveData<List<Account2>> = mutableCurrencyList.map { (it as? ApiResult.Success)?.value?.rates ?: emptyList() }

    val mutableRateList = MutableLiveData<List<Account2>>()
    val rateList: LiveData<List<Account2>> = mutableRateList

    val mutableSelectedRate = MutableLiveData<Account2>()
    val mutableTargetRate = MutableLiveData<Account2>()
    val mutableInput = MutableLiveData<String>("")
    val mutableRate= MutableLiveData<String>("1")

    init {
        // Collection runs in viewModelScope, so it is cancelled when the view model is cleared.
        viewModelScope.launch {
            repository.getCurrencyList().collect {
                mutableCurrencyList.value = it
            }
        }

    }
}
