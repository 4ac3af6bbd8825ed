/*
 * Holds the forgot-password request fields; every field is private and nullable with no setters,
 * so values come from constructor arguments, and stepNumber defaults to 0.
 */
package app.authentication.requests

import app.card.Card
import com.a2a.datasource.authentication.login.model.CustProfile

data class ForgotPasswordPostData(
    private var card: Card? = null,
    private var custProfile: CustProfile? = null,
    private var stepNumber: Int? = 0,
    private var username: String? = null,
    private var custId: String? = null,
    private var password: String? = null,
    private var mobileNumber: String? = null,
    private var nationalityId: String? = null,
    private var userId: String? = null,
)
