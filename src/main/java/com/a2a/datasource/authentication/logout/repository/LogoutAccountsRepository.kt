package com.a2a.datasource.authentication.logout.repository

import com.a2a.datasource.network.ApiService
import com.a2a.datasource.network.safeApi.SafeApiHelper
import com.a2a.datasource.tabs.home.repository.accountsCall
import com.a2a.datasource.tabs.home.repository.requestAccountStatementCall1
import com.a2a.datasource.tabs.home.repository.requestAccountStatementCall2
import com.a2a.datasource.tabs.home.repository.updateAccountVisibilityCall
import com.a2a.datasource.tabs.home.repository.updateAccountsOrderCall
import com.a2a.datasource.tabs.home.repository.updateNicknameCall
import app.accounts.model.AccountRequest
import app.accounts.model.LoadAccountsPostData
import app.authentication.logout.LogoutPostData
import app.statements.model.AccountStatementPostData
import app.statements.model.AccountStatementRequest
import app.statements.model.StatementRequest
import kotlinx.coroutines.flow.channelFlow

class LogoutAccountsRepository(apiService: ApiService) : SafeApiHelper(apiService) {

    /**
     * The caller's serviceId goes into the post data, but the request is always sent as
     * "GetAccounts".
     */
    fun loadAccounts(serviceId: String = "") =
        channelFlow { accountsCall(LoadAccountsPostData(serviceId, stepNumber = 2), "GetAccounts", this@LogoutAccountsRepository) }

    fun updateNickname(request: AccountRequest) =
        channelFlow { updateNicknameCall(request, "UpdateNickname", this@LogoutAccountsRepository) }

    fun updateAccountsOrder(request: AccountRequest, serviceId: String) =
        channelFlow { updateAccountsOrderCall(request, serviceId, this@LogoutAccountsRepository) }

    fun updateAccountVisibility(request: AccountRequest, serviceId: String) =
        channelFlow { updateAccountVisibilityCall(request, serviceId, this@LogoutAccountsRepository) }

    /**
     * Statement of one account over a date range; the answer carries the statement file.
     */
    fun requestAccountStatement(account: AccountStatementRequest) =
        channelFlow { requestAccountStatementCall1(AccountStatementPostData(account), "AccountStatement", this@LogoutAccountsRepository) }

    /**
     * Monthly statement of an account or a card; the answer carries the statement file.
     */
    fun requestAccountStatement(request: StatementRequest) =
        channelFlow { requestAccountStatementCall2(request, "AccountStatement", this@LogoutAccountsRepository) }

    fun logout(logoutPostData: LogoutPostData = LogoutPostData(), requestName: String = "Logout") =
        logoutCall(logoutPostData, requestName, this)

}
