/*
 * Moves a customer profile between Android components by flattening it into a Parcel and
 * rebuilding it. writeToParcel writes the fields in declaration order as doubles, strings and
 * ints, and ProfileCreator reads them back in that same order. CREATOR is the static field Android
 * looks up to unparcel this type.
 */
package com.a2a.datasource.authentication.login.model

import android.os.Parcel
import android.os.Parcelable

data class ChangePasswordProfile(
    val cid: Double = -1.0,
    val eShortName: String = "",
    val aShortName: String = "",
    val userId: String = "",
    val rid: Double = -1.0,
    val userType: Double = -1.0,
    val representativeId: String = "",
    val fpqAnswer: String = "",
    val userStatus: String = "",
    val region: String = "",
    val childNo: Double = -1.0,
    val isLoginBiometricsEnabled: Boolean = false,
    val shouldChangePassword: Boolean = false,
    val gender: Int = -1
) : Parcelable {

    /**
     * A Parcel carries no field names, so this write order must match createFromParcel exactly; a
     * reordered or skipped write shifts every later read.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeDouble(cid)
        dest.writeString(eShortName)
        dest.writeString(aShortName)
        dest.writeString(userId)
        dest.writeDouble(rid)
        dest.writeDouble(userType)
        dest.writeString(representativeId)
        dest.writeString(fpqAnswer)
        dest.writeString(userStatus)
        dest.writeString(region)
        dest.writeDouble(childNo)
        // Booleans travel as ints: true writes 1 and false writes 0, and the reader takes any
        // non-zero value as true.
        dest.writeInt(if (isLoginBiometricsEnabled) 1 else 0)
        dest.writeInt(if (shouldChangePassword) 1 else 0)
        dest.writeInt(gender)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ChangePasswordProfile> = ProfileCreator()
    }

    class ProfileCreator : Parcelable.Creator<ChangePasswordProfile> {
        /**
         * Each readString is forced non-null with !!, so a null string in the parcel throws here;
         * the writer only ever supplies non-null properties.
         */
        override fun createFromParcel(parcel: Parcel): ChangePasswordProfile = ChangePasswordProfile(
            parcel.readDouble(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readDouble(),
            parcel.readDouble(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readDouble(),
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readInt(),
        )

        /**
         * The array starts filled with nulls.
         */
        override fun newArray(size: Int): Array<ChangePasswordProfile?> = arrayOfNulls(size)
    }
}
