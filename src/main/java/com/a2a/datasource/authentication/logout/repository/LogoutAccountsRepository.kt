package com.a2a.datasource.authentication.logout.repository

import com.a2a.datasource.network.ApiService
import com.a2a.datasource.network.safeApi.SafeApiHelper
import com.a2a.datasource.tabs.home.repository.accountsCall
import app.accounts.model.LoadAccountsPostData

class LogoutAccountsRepository(apiService: ApiService) : SafeApiHelper(apiService) {

    /**
     * The caller's serviceId goes into the post data, but the request is always sent as
     * "GetAccounts".
     */
    fun loadAccounts(serviceId: String) =
        accountsCall(LoadAccountsPostData(serviceId, 2), "GetAccounts", this)

}
