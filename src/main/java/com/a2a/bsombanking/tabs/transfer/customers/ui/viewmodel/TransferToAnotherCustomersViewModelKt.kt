package com.a2a.bsombanking.tabs.transfer.customers.ui.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/**
 * Loads the screen's data in a coroutine on the view model's scope.
 */
fun TransferToAnotherCustomersViewModel.loadData() {
    viewModelScope.launch {
        // Accounts and beneficiaries load side by side (loadDataConcurrently).
        loadDataConcurrently()
    }
}
