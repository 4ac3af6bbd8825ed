/*
 * Carries the server's last-login date between Android components as a Parcelable. writeToParcel
 * writes the one nullable string and CREATOR reads it back in the same position, so the two must
 * change together.
 */
package com.a2a.datasource.authentication.login.model

import android.os.Parcel
import android.os.Parcelable

/** Details of the login the server reports, e.g. the time of the last one. */
data class LoginDetails(
    var lastLoginDate: String? = null,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(lastLoginDate)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<LoginDetails> {
        override fun createFromParcel(parcel: Parcel): LoginDetails = LoginDetails(parcel.readString())

        override fun newArray(size: Int): Array<LoginDetails?> = arrayOfNulls(size)
    }
}
