/*
 * Logout request body; its profile comes from the session store at construction.
 */
package app.authentication.logout

import app.session.SessionStore
import com.a2a.datasource.authentication.login.model.CustProfile

data class LogoutPostData(
    var custProfile: CustProfile = SessionStore.getCustProfile()
)
