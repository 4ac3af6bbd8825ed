package com.a2a.bsombanking.tabs.request.changecardlimit.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

object ChangeCardLimitLoader {

    // Loads the accounts and publishes each result to the ViewModel's accountsResponse
    fun loadAccounts(
        model: ChangeCardLimitViewModel
    ) {
        // Loading runs in the ViewModel's scope and ends when the ViewModel is cleared.
        model.viewModelScope.launch {
            model.logoutRepository.loadAccounts("")
                .collect {
                    // Each emission replaces the previous result seen by observers.
                    model.accountsResponse.value = it
                }
        }
    }

}
