/*
 * Carries nullable account and card selections; custProfile defaults to
 * SessionStore.getCustProfile().
 */
package app.statements.model

import app.session.SessionStore
import com.a2a.datasource.authentication.login.model.CustProfile

data class StatementRequest(var account: StatementAccount? = null,var card: StatementCard? = null,
var custProfile: CustProfile = SessionStore.getCustProfile())
