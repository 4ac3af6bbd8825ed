/*
 * Carries an error's two descriptions and numeric code, read from JSON by Gson and passed between
 * Android components as a Parcelable. writeToParcel and CREATOR must keep the same field order:
 * aDesc, eDesc, then errorCode.
 */
package com.a2a.datasource.network.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ErrorMsg(
    @SerializedName("aDesc") val aDesc: String = "",
    @SerializedName("eDesc") val eDesc: String = "",
    @SerializedName("errorCode") val errorCode: Int,
) : Parcelable {
    /**
     * Empty descriptions with code 0, the value BaseResponse gets when no errorMsg is supplied.
     */
    constructor() : this("", "", 0)

    /** Empty descriptions with the given code. */
    constructor(errorCode: Int) : this("", "", errorCode)

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(aDesc)
        dest.writeString(eDesc)
        dest.writeInt(errorCode)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<com.a2a.datasource.network.response.ErrorMsg> {
            override fun createFromParcel(parcel: Parcel): com.a2a.datasource.network.response.ErrorMsg {
                // Reads back in the order writeToParcel wrote; the !! relies on both descriptions
                // having been written as non-null strings, which their non-null types ensure.
                val aDesc = parcel.readString()
                val eDesc = parcel.readString()
                val errorCode = parcel.readInt()
                return com.a2a.datasource.network.response.ErrorMsg(aDesc!!, eDesc!!, errorCode)
            }

            override fun newArray(size: Int): kotlin.Array<com.a2a.datasource.network.response.ErrorMsg?> {
                return arrayOfNulls(size)
            }
        }
    }
}
