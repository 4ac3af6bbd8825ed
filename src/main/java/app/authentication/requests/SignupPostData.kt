/*
 * Signup request body that is filled in step by step through its setters, with the step number
 * starting at 0 and set straight to 2 by moveToStepTwo.
 */
package app.authentication.requests

import app.card.Card
import com.a2a.datasource.authentication.login.model.CustProfile

data class SignupPostData(
    private var card: Card? = null,
    private var custProfile: CustProfile? = null,
    private var stepNumber: Int = 0,
    private var username: String = "",
    private var password: String = ""
) {
    fun setUsername(value: String) {
        username = value
    }

    /**
     * Any earlier step value is overwritten; calling it twice still leaves 2.
     */
    fun moveToStepTwo() {
        stepNumber = 2
    }

    fun setPassword(value: String) {
        password = value
    }

    /**
     * Null is accepted and clears any profile set earlier.
     */
    fun setCustProfile(value: CustProfile?) {
        custProfile = value
    }
}
