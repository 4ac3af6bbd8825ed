/*
 * Wraps a statement request; custProfile comes from SessionStore and stepNumber is 2 unless given.
 */
package app.statements.model

import app.session.SessionStore
import com.a2a.datasource.authentication.login.model.CustProfile

data class AccountStatementPostData(var account: AccountStatementRequest?,var custProfile: CustProfile =
        SessionStore.getCustProfile(),var stepNumber:Int=2)
