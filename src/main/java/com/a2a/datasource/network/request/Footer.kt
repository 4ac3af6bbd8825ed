/*
 * Holds a signature string, serialized under "signature", and makes it Parcelable by writing and
 * reading that single string.
 */
package com.a2a.datasource.network.request

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Footer(
    @SerializedName("signature")
    private val signature: String = "",
) : Parcelable {

    private constructor(parcel: Parcel) : this(
        parcel.readString()!!
    )

    /**
     * Only the signature is written, so the private constructor must read exactly one string back.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(signature)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds this companion through the CREATOR name to rebuild Footer objects and arrays
     * from parcels.
     */
    companion object CREATOR : Parcelable.Creator<Footer> {
        override fun createFromParcel(parcel: Parcel): Footer {
            return Footer(parcel)
        }

        override fun newArray(size: Int): Array<Footer?> {
            return arrayOfNulls(size)
        }
    }
}
