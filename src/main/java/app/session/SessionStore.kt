/*
 * A process-wide holder that screens and the network layer read and write through static calls.
 * Most values sit in a single SessionData; the header token and the configuration are separate
 * fields. Getters with non-null types turn a missing value into an empty string or a fresh default
 * object, so callers need no null checks. The OTP service id and the cached request body are
 * written when a call answers that an OTP is needed, and are read back by the OTP step.
 */
package app.session

import app.authentication.requests.LoginResponseData
import app.settings.model.ConfigurationResponse
import app.settings.model.LookupResponse
import com.a2a.datasource.authentication.login.model.CustProfile
import com.a2a.datasource.authentication.otp.model.OtpResponse
import com.google.gson.Gson

/**
 * The in-memory session of the running app: one SessionData, plus the values the network layer
 * keeps between calls (header token, service id and request body of a call waiting for its OTP,
 * configuration). Nothing here outlives the process; persistent settings live in
 * app.session2.SharedPrefsSessionStorage.
 */
object SessionStore {

    /**
     * Holds every session value except the token and the configuration. This file never reassigns
     * it, so its fields are changed one by one.
     */
    private var sessionData = SessionData()
    /**
     * Starts as an empty string until setSessionToken is called.
     */
    private var sessionToken: String = ""
    private var configuration = ConfigurationResponse()

    /** A one-shot flag: set while a notice waits to be shown on the home screen. */
    class Notice {
        // Has three states: null means nothing is pending, while true or false is whatever the
        // caller set. clear returns it to null.
        var value: Boolean? = null
        fun clear() {
            value = null
        }
    }

    @JvmField
    val pendingNotice = Notice()

    @JvmStatic
    fun setAndroidId(androidId: String?) {
        sessionData.deviceId = androidId
    }

    /**
     * A missing device id reads as an empty string, never as null.
     */
    @JvmStatic
    fun getDeviceId(): String = sessionData.deviceId ?: ""

    @JvmStatic
    fun getSessionId(): String = sessionData.sessionId ?: ""

    @JvmStatic
    fun setSessionId(sessionId: String) {
        sessionData.sessionId = sessionId
    }

    /** The token the server sends in the response header; sent back on the next request. */
    @JvmStatic
    fun getSessionToken(): String = sessionToken

    @JvmStatic
    fun setSessionToken(token: String) {
        sessionToken = token
    }

    @JvmStatic
    fun getEncryptionKey(): String? = sessionData.encryptionKey

    @JvmStatic
    fun getOtpResponse(): OtpResponse? = sessionData.otpResponse

    @JvmStatic
    fun setOtpResponse(otpResponse: OtpResponse?) {
        sessionData.otpResponse = otpResponse
    }

    /** The srvID of the call that answered "OTP needed"; the OTP step sends it again. */
    @JvmStatic
    fun getOtpServiceId(): String = sessionData.serviceId ?: ""

    @JvmStatic
    fun setOtpServiceId(serviceId: String) {
        sessionData.serviceId = serviceId
    }

    /** The request body (JSON) of the call that answered "OTP needed". */
    @JvmStatic
    fun getCachedRequestBody(): Any? = sessionData.cashedRequest

    @JvmStatic
    fun setCachedRequestBody(requestBody: Any?) {
        // A String is stored unchanged, so a body that is already JSON is not encoded twice. Any
        // other object is turned into JSON by Gson; for example, an object whose only field is
        // amount = 5 becomes {"amount":5}. A null clears the stored body.
        sessionData.cashedRequest =
            if (requestBody == null || requestBody is String) requestBody else Gson().toJson(requestBody)
    }

    /**
     * When no profile is stored, each call returns a new empty CustProfile, so changes made to it
     * are not kept.
     */
    @JvmStatic
    fun getCustProfile(): CustProfile = sessionData.custProfile ?: CustProfile()

    @JvmStatic
    fun setCustProfile(custProfile: CustProfile?) {
        sessionData.custProfile = custProfile
    }

    /**
     * Same default rule as getCustProfile: when nothing is stored, each call returns a new empty
     * LoginResponseData.
     */
    @JvmStatic
    fun getLoginResponse(): LoginResponseData = sessionData.loginResponseData ?: LoginResponseData()

    @JvmStatic
    fun setLoginResponse(loginResponse: LoginResponseData?) {
        sessionData.loginResponseData = loginResponse
    }

    /**
     * A flag that was never set is null, and null counts as logged out.
     */
    @JvmStatic
    fun isLoggedIn(): Boolean = sessionData.isLoggedIn == true

    @JvmStatic
    fun setLoggedIn(loggedIn: Boolean) {
        sessionData.isLoggedIn = loggedIn
    }

    /**
     * Returns whatever SessionData holds at the moment; HandleViewModel takes its about and terms
     * text from it.
     */
    @JvmStatic
    fun getLookupResponse(): LookupResponse = sessionData.lookupData

    @JvmStatic
    fun saveLookupResponse(lookupResponse: LookupResponse) {
        sessionData.lookupData = lookupResponse
    }

    @JvmStatic
    fun getConfiguration(): ConfigurationResponse = configuration

    @JvmStatic
    fun saveConfiguration(configurationResponse: ConfigurationResponse) {
        configuration = configurationResponse
    }

    /** Placeholder drawable for a profile picture that is not loaded (yet). */
    @JvmStatic
    fun getDefaultAvatarRes(): Int = com.a2a.bsombanking.R.drawable.profile_placeholder
}
