/*
 * Loads accounts in the view model's coroutine scope and sets accountsResponse to each result the
 * logout repository's flow emits.
 */
package com.a2a.bsombanking.tabs.request.stopatmcard.viewmodel

import app.util.AppHelper
import kotlinx.coroutines.launch

fun loadAccounts(viewModel: StopAtmCardRequestViewModel) {
    AppHelper.getViewModelCoroutineScope(viewModel).launch {
        viewModel.logoutRepository.loadAccounts("").collect {
            viewModel.accountsResponse.value = it
        }
    }
}
