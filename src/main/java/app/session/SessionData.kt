/*
 * Holds mutable session state, such as the login result, customer profile, identifiers, lookup
 * data and OTP response. Every field except lookupData starts as null.
 */
package app.session

import app.authentication.requests.LoginResponseData
import app.settings.model.LookupResponse
import com.a2a.datasource.authentication.login.model.CustProfile
import com.a2a.datasource.authentication.otp.model.OtpResponse

class SessionData {
	/**
	 * Typed as Any, so readers must cast the value back to whatever type was stored.
	 */
	var cashedRequest: Any? = null
	var loginResponseData: LoginResponseData? = null
	var custProfile: CustProfile? = null
	/**
	 * Nullable, so null means not yet known, which is distinct from false.
	 */
	var isLoggedIn: Boolean? = null
	var sessionId: String? = null
	var deviceId: String? = null
	var serviceId: String? = null
	val encryptionKey: String? = null
	/**
	 * Never null, because it starts as LookupResponse() rather than absent.
	 */
	var lookupData  : LookupResponse  = LookupResponse()
	var otpResponse : OtpResponse? = null
	private var currency: String? = null
	private var imageProfile: String? = null
}
