/*
 * Password-change request whose profile defaults to the session's current one, read at each
 * construction.
 */
package app.model2

import app.session.SessionStore
import com.a2a.datasource.authentication.login.model.CustProfile

data class CreateNewPasswordPostData(
    val oldPassword: String? = null,
    val newPassword: String? = null,
    val isTransferPassword: Boolean? = null,
    val custProfile: CustProfile = SessionStore.getCustProfile()
)
