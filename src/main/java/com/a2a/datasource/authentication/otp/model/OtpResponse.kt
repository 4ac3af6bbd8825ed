/*
 * Uses the same parcel layout as Body, adding the strings jsonBody and responseMessage after
 * sessionID and before activityLog. Every constructor parameter has a default, so OtpResponse()
 * builds an instance with a null profile, a null OTP and empty strings. writeToParcel and
 * CREATOR.createFromParcel must keep the same member order.
 */
package com.a2a.datasource.authentication.otp.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.a2a.datasource.authentication.login.model.ActivityLog
import com.a2a.datasource.authentication.login.model.CustProfile
import com.a2a.datasource.authentication.login.model.LoginDetails
import com.a2a.datasource.tabs.menu.settings.update_email.model.Authenticate
import kotlinx.parcelize.parcelableCreator

@Keep
data class OtpResponse(
    var custProfile: CustProfile? = null,
    var authenticate: Authenticate = Authenticate(),
    var otp: OtpModel? = null,
    var loginDetails: LoginDetails = LoginDetails(),
    var sessionID: String = "",
    var jsonBody: String = "",
    var responseMessage: String = "",
    var activityLog: ActivityLog = ActivityLog()
) : Parcelable {

    // Nullable members are preceded by a 0/1 presence flag.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val profile = custProfile
        if (profile == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            profile.writeToParcel(parcel, flags)
        }
        authenticate.writeToParcel(parcel, flags)
        val otpModel = otp
        if (otpModel == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            otpModel.writeToParcel(parcel, flags)
        }
        loginDetails.writeToParcel(parcel, flags)
        // All three strings are non-null, which the readString()!! calls in createFromParcel rely
        // on; a null in any of these slots would throw there.
        parcel.writeString(sessionID)
        parcel.writeString(jsonBody)
        parcel.writeString(responseMessage)
        activityLog.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OtpResponse> {
        override fun createFromParcel(parcel: Parcel): OtpResponse {
            return OtpResponse(
                if (parcel.readInt() == 0) null else CustProfile.CREATOR.createFromParcel(parcel),
                parcelableCreator<Authenticate>().createFromParcel(parcel),
                if (parcel.readInt() != 0) OtpModel.CREATOR.createFromParcel(parcel) else null,
                LoginDetails.CREATOR.createFromParcel(parcel),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                ActivityLog.CREATOR.createFromParcel(parcel)
            )
        }

        /**
         * Returns an array of the requested size with every slot set to null.
         */
        override fun newArray(size: Int): Array<OtpResponse?> {
            return arrayOfNulls(size)
        }
    }
}
