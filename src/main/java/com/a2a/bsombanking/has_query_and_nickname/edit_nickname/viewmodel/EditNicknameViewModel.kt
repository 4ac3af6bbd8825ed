/*
 * Changes an account's nickname: it copies the wrapped account with the new nickname, pairs it
 * with the session's customer profile, and publishes every ApiResult the repository's flow emits
 * through updateResult.
 */
package com.a2a.bsombanking.has_query_and_nickname.edit_nickname.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.accounts.model.AccountRequest
import app.session.SessionStore
import com.a2a.bsombanking.account.domain.DomainAccount
import com.a2a.bsombanking.base.BaseViewModel
import com.a2a.datasource.authentication.logout.repository.LogoutAccountsRepository
import com.a2a.datasource.network.ApiResult
import com.a2a.datasource.tabs.home.model.Account
import kotlinx.coroutines.launch

class EditNicknameViewModel(val repository:LogoutAccountsRepository) : BaseViewModel() {
    val updateResult = MutableLiveData<ApiResult<Unit>>()

    fun updateAccountNickname(account:DomainAccount, newNickname:String){
        viewModelScope.launch {
            // If the domain account wraps no account, the coroutine ends here, nothing is sent and
            // updateResult keeps its previous value.
            val updatedAccount = account.account?.let { Account.withNickName(it, newNickname) } ?: return@launch
            val request = AccountRequest(account = updatedAccount, custProfile = SessionStore.getCustProfile())
            repository.updateNickname(request).collect{
                // viewModelScope runs on the main dispatcher, so assigning value directly is
                // allowed here.
                updateResult.value = it
            }
        }
    }

}
