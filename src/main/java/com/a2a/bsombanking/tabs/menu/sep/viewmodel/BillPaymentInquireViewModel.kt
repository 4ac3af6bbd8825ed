/*
 * Loads the user's accounts as soon as the view model is built, and pays a list of bills from a
 * chosen account. Both calls launch in the coroutine scope AppHelper gives for this view model and
 * collect a repository flow: account results go into the accounts LiveData for observers, while
 * payment results go straight to the caller's callback.
 */
package com.a2a.bsombanking.tabs.menu.sep.viewmodel

import app.accounts.model.LoadAccountsResponseData
import app.dispatch2.ActionCallback
import androidx.lifecycle.MutableLiveData
import com.a2a.bsombanking.base.BaseViewModel
import com.a2a.datasource.authentication.logout.repository.LogoutAccountsRepository
import com.a2a.datasource.billPayment.model.Transaction
import com.a2a.datasource.billPayment.model.Bill
import com.a2a.datasource.network.safeApi.NoResponse
import com.a2a.datasource.billPayment.repository.BillPaymentRepository
import com.a2a.datasource.network.ApiResult
import com.a2a.datasource.tabs.home.model.Account
import kotlinx.coroutines.launch
import app.util.AppHelper

class BillPaymentInquireViewModel(val billRepository: BillPaymentRepository, val logoutRepository: LogoutAccountsRepository): BaseViewModel() {

    val isLoading = MutableLiveData(false)

    val accounts = MutableLiveData<ApiResult<LoadAccountsResponseData>>()

    /** True when the selected bills and the account allow paying. */
    val canProceed = MutableLiveData(false)

    init {
        // Runs during construction, so accounts begin loading before any screen observes them;
        // LiveData keeps the latest value for a later observer.
        loadAccounts()
    }

    private fun loadAccounts() {
        AppHelper.getViewModelCoroutineScope(this).launch {
            logoutRepository.loadAccounts("").collect {
                accounts.value = it
            }
        }
    }

    fun payment(list: List<Bill>, transaction: Transaction, fromAccount: Account, actionCallback: (ApiResult<NoResponse>) -> Unit) {
        AppHelper.getViewModelCoroutineScope(this).launch {
            // The callback runs once for every item the flow emits, so it may be called more than
            // once per payment.
            billRepository.payment(list, fromAccount, transaction).collect {
                actionCallback.invoke(it)
            }
        }
    }

}
