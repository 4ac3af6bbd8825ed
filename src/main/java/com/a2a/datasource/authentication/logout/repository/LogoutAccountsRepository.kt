/*
 * Groups account and logout requests behind one repository: each method hands its request model, a
 * service id and this SafeApiHelper to a top-level call function and returns a cold flow, so
 * nothing is sent until a collector subscribes. Every method except loadAccounts takes its service
 * id as an overridable default. The two requestAccountStatement overloads are picked by request
 * type, each routed to its own call function under the same default id.
 */
package com.a2a.datasource.authentication.logout.repository

import com.a2a.datasource.network.ApiService
import com.a2a.datasource.network.safeApi.SafeApiHelper
import com.a2a.datasource.tabs.home.repository.loadAccountsCall
import com.a2a.datasource.tabs.home.repository.requestAccountStatementCall1
import com.a2a.datasource.tabs.home.repository.requestAccountStatementCall2
import com.a2a.datasource.tabs.home.repository.updateAccountVisibilityCall
import com.a2a.datasource.tabs.home.repository.updateAccountsOrderCall
import com.a2a.datasource.tabs.home.repository.updateNicknameCall
import app.accounts.model.AccountRequest
import app.accounts.model.LoadAccountsPostData
import app.authentication.logout.LogoutPostData
import app.statements.model.AccountStatementRequest
import app.statements.model.StatementRequest
import kotlinx.coroutines.flow.channelFlow

/**
 * Passed as thisCall to every call function; logoutCall, for one, reads remoteDataSource from it
 * to make the request.
 */
class LogoutAccountsRepository(apiService: ApiService) : SafeApiHelper(apiService) {

    /**
     * The serviceId argument only fills the post data, beside stepNumber 2; the request always
     * goes out under the fixed service id "GetAccounts".
     */
    fun loadAccounts(serviceId: String = "") =
        channelFlow { loadAccountsCall(LoadAccountsPostData(serviceId, stepNumber = 2), "GetAccounts", this@LogoutAccountsRepository) }

    /** Ends the session on the server; srvID "Logout" also clears the stored token first. */
    fun logout(logoutPostData: LogoutPostData = LogoutPostData(), requestName: String = "Logout") =
        logoutCall(logoutPostData, requestName, this)

    /** srvID "UpdateNickname". */
    fun updateNickname(accountRequest: AccountRequest, serviceId: String = "UpdateNickname") =
        channelFlow { updateNicknameCall(accountRequest, serviceId, this@LogoutAccountsRepository) }

    /** srvID "AccountStatement" (monthly statement of an account or card). */
    fun requestAccountStatement(statementRequest: StatementRequest, serviceId: String = "AccountStatement") =
        channelFlow { requestAccountStatementCall1(statementRequest, serviceId, this@LogoutAccountsRepository) }

    /** srvID "AccountStatement" (statement of the last transactions of an account). */
    fun requestAccountStatement(accountStatementRequest: AccountStatementRequest, serviceId: String = "AccountStatement") =
        channelFlow { requestAccountStatementCall2(accountStatementRequest, serviceId, this@LogoutAccountsRepository) }

    /** The manage-accounts screen sends srvID "UpdateAccount". */
    fun updateAccountsOrder(accountRequest: AccountRequest, serviceId: String = "UpdateAccount") =
        channelFlow { updateAccountsOrderCall(accountRequest, serviceId, this@LogoutAccountsRepository) }

    /** The manage-accounts screen sends srvID "UpdateAccount". */
    fun updateAccountVisibility(accountRequest: AccountRequest, serviceId: String = "UpdateAccount") =
        channelFlow { updateAccountVisibilityCall(accountRequest, serviceId, this@LogoutAccountsRepository) }
}
