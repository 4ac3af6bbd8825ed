/*
 * Login request body; all fields are private, nullable and default to null.
 */
package app.authentication.requests

data class LoginPostData(
    private var password: String? = null,
    private var username: String? = null,
    private var loginWithBiometrics: Boolean? = null,
    private var version: String? = null,
)
