/*
 * Loads the account list in the view model's coroutine scope and stores every emitted result in
 * accounts.
 */
package com.a2a.bsombanking.tabs.menu.sep.viewmodel

import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import app.util.AppHelper

fun BillPaymentInquireViewModel.loadAccounts() {
    AppHelper.getViewModelCoroutineScope(this).launch {
        logoutRepository.loadAccounts("").collect {
            accounts.value = it
        }
    }
}
