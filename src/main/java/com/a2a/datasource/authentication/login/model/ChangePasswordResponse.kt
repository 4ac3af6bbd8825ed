/*
 * Bundles a profile with a list of group names into one Parcelable. The profile's fields are
 * written inline into the same parcel, so ResponseCreator must read the profile through
 * ChangePasswordProfile.CREATOR before it reads the list.
 */
package com.a2a.datasource.authentication.login.model

import android.os.Parcel
import android.os.Parcelable

data class ChangePasswordResponse(
    val custProfile: ChangePasswordProfile,
    val groups: List<String>
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Inline writing adds no class header, so the reader must consume exactly the profile's
        // fields before the list begins.
        custProfile.writeToParcel(dest, flags)
        dest.writeStringList(groups)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ChangePasswordResponse> = ResponseCreator()
    }

    class ResponseCreator : Parcelable.Creator<ChangePasswordResponse> {
        /**
         * A null list would make createStringArrayList return null and the !! throw.
         */
        override fun createFromParcel(parcel: Parcel): ChangePasswordResponse = ChangePasswordResponse(
            ChangePasswordProfile.CREATOR.createFromParcel(parcel),
            parcel.createStringArrayList()!!
        )

        override fun newArray(size: Int): Array<ChangePasswordResponse?> = arrayOfNulls(size)
    }
}
