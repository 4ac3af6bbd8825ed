package com.a2a.bsombanking.tabs.transfer.customers.ui.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/**
 * Loads the screen's data in a coroutine on the view model's scope.
 */
fun TransferToAnotherCustomersViewModel.loadData() {
    viewModelScope.launch {
        // Collection is sequential, so beneficiaries start loading only once the accounts flow
        // completes.
        transferRepository.loadAccounts().collect(CustomersResultSetter(accountsResult))
        manageBeneficiariesRepository.getBeneficiaries().collect(AccountsResultSetter(accounts))
    }
}
