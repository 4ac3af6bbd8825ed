/*
 * Loads accounts through the logout repository in viewModelScope and publishes each emitted result
 * to accountsLiveData for observers.
 */
package com.a2a.bsombanking.tabs.request.requestcertifiedaccountstatement.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

fun RequestCertifiedAccountStatementViewModel.loadAccounts(){
  viewModelScope.launch {
    val accountsRepository = logoutRepository.loadAccounts("")
    accountsRepository.collect {
      accountsLiveData.setValue(it)
    }
  }
}
