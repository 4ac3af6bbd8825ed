/*
 * Holds the transfer-to-another-customer screen's state as LiveData and starts transfers. The
 * accounts and beneficiaries results are observable fields whose types match CustomersResultSetter
 * and AccountsResultSetter, and isLoading starts false. transfer launches a coroutine that
 * collects the repository's flow for the "ExternalTransfer" request and passes every emitted
 * result to the caller's listener.
 */
package com.a2a.bsombanking.tabs.transfer.customers.ui.viewmodel

import app.accounts.model.LoadAccountsResponseData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.a2a.datasource.tabs.menu.banking_financial_services.manage_beneficiaries.model.BeneficiariesResponse
import com.a2a.bsombanking.base.BaseViewModel
import com.a2a.datasource.authentication.logout.repository.LogoutAccountsRepository
import com.a2a.datasource.network.ApiResult
import com.a2a.datasource.network.safeApi.NoResponse
import com.a2a.datasource.tabs.transfer.model.AccountArg
import com.a2a.datasource.tabs.menu.banking_financial_services.manage_beneficiaries.repository.BeneficiariesRepository
import com.a2a.datasource.tabs.transfer.repository.TransferRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class TransferToAnotherCustomersViewModel @Inject constructor(
    val logoutRepository: LogoutAccountsRepository,
    val manageBeneficiariesRepository: BeneficiariesRepository,
    val transferRepository: TransferRepository,
) : BaseViewModel() {

    /**
     * The payload is nullable, so a Success here may still carry no accounts data.
     */
    val accountsResult = MutableLiveData<ApiResult<LoadAccountsResponseData?>>()
    /**
     * Beneficiaries result, written by loadData through AccountsResultSetter.
     */
    val transferResult = MutableLiveData<ApiResult<BeneficiariesResponse>>()
    val isLoading = MutableLiveData(false)

    /**
     * The listener is called on the view model scope with each result of the "ExternalTransfer"
     * request. It is never called if the scope is cancelled first.
     */
    fun transfer(request: List<AccountArg>, listener: (ApiResult<NoResponse>) -> Unit) {
        viewModelScope.launch {
            // collect suspends until the flow completes and calls the listener once per emitted
            // result, in order, all inside the coroutine launched above.
            transferRepository.transfer("ExternalTransfer", request).collect { listener(it) }
        }
    }
}
