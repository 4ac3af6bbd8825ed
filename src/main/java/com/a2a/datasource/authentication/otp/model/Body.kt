/*
 * Bundles a customer profile, authentication data, OTP settings, login details, a session ID and
 * an activity log, and flattens them into an Android Parcel and back. writeToParcel lays out the
 * members in a fixed order, and CREATOR.createFromParcel reads them back in that same order, so
 * both must change together.
 */
package com.a2a.datasource.authentication.otp.model

import android.os.Parcel
import android.os.Parcelable

import com.a2a.datasource.authentication.login.model.ActivityLog
import com.a2a.datasource.authentication.login.model.CustProfile
import com.a2a.datasource.authentication.login.model.LoginDetails
import com.a2a.datasource.tabs.menu.settings.update_email.model.Authenticate
import kotlinx.parcelize.parcelableCreator

data class Body(
    var custProfile: CustProfile?,
    var authenticate: Authenticate,
    var otp: OtpModel?,
    var loginDetails: LoginDetails,
    var sessionID: String,
    var activityLog: ActivityLog
) : Parcelable {

    // Nullable members are preceded by a 0/1 presence flag.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // custProfile is a var, so it is read once into a local; Kotlin will not smart-cast a
        // mutable property, and the local keeps the checked value and the written value the same.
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
        // sessionID is never null here, which the readString()!! in createFromParcel relies on.
        parcel.writeString(sessionID)
        activityLog.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Body> {
        override fun createFromParcel(parcel: Parcel): Body {
            // Kotlin evaluates arguments left to right, so each read starts where the previous
            // member ended.
            return Body(
                if (parcel.readInt() == 0) null else CustProfile.CREATOR.createFromParcel(parcel),
                parcelableCreator<Authenticate>().createFromParcel(parcel),
                if (parcel.readInt() != 0) OtpModel.CREATOR.createFromParcel(parcel) else null,
                LoginDetails.CREATOR.createFromParcel(parcel),
                parcel.readString()!!,
                ActivityLog.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<Body?> {
            return arrayOfNulls(size)
        }
    }
}
