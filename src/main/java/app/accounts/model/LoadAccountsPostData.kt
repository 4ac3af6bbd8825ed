/*
 * Request body for loading accounts; an omitted custProfile is read from
 * SessionStore.getCustProfile() at construction.
 */
package app.accounts.model

import app.session.SessionStore
import com.a2a.datasource.authentication.login.model.CustProfile

data class LoadAccountsPostData(
    val srvID: String? = null,
    var custProfile: CustProfile = SessionStore.getCustProfile(),
    val stepNumber: Int? = null,
)
