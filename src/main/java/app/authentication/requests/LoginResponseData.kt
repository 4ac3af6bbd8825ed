/*
 * Login response model: activity log, profile and login details default to empty instances, while
 * the pending-requests flag sits behind a getter.
 */
package app.authentication.requests

import com.a2a.datasource.authentication.login.model.ActivityLog
import com.a2a.datasource.authentication.login.model.CustProfile
import com.a2a.datasource.authentication.login.model.LoginDetails

data class LoginResponseData(
    var activityLog: ActivityLog = ActivityLog(),
    var custProfile: CustProfile = CustProfile(),
    var loginDetails: LoginDetails = LoginDetails(),
    private var hasPendingRequests: Boolean? = null
) {
    /**
     * Null until a constructor argument or clearPendingRequests sets it.
     */
    fun hasPendingRequests(): Boolean? = hasPendingRequests
    /**
     * After this, reads return false rather than null.
     */
    fun clearPendingRequests() { hasPendingRequests = false }
}
