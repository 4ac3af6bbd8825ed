/*
 * Loads accounts by collecting the repository flow and writing each result into accountsResult for
 * observers.
 */
package com.a2a.bsombanking.tabs.menu.accountstatement.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

fun AccountStatementViewModel.loadAccounts() {
    viewModelScope.launch {
        repository.loadAccounts("").collect {
            accountsResult.value = it
        }
    }
}
