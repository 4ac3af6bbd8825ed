/*
 * Adds a call to the ATM card view model that collects the account list from the logout repository
 * into atmCardResult.
 */
package com.a2a.bsombanking.tabs.request.requestatmcard.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

fun RequestAtmCardViewModel.loadAccounts() {
    viewModelScope.launch {
        logoutRepository.loadAccounts("").collect {
            atmCardResult.value = it
        }
    }
}
