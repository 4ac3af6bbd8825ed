/*
 * Carries four string fields through an Android Parcel. writeToParcel writes them in a fixed order
 * and RemoteTypeCreator reads them back in that same order, so the two must change together.
 * CREATOR exposes the creator to the platform.
 */
package com.a2a.datasource.tabs.home.model

import android.os.Parcel
import android.os.Parcelable

data class RemoteType(
    private val aDesc: String = "",
    private val eDesc: String = "",
    private val id: String = "",
    private val symbol: String = ""
) : Parcelable {
    /**
     * Gives a no-argument constructor with every field empty, matching the defaults.
     */
    constructor() : this("", "", "", "")

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(aDesc)
        dest.writeString(eDesc)
        dest.writeString(id)
        dest.writeString(symbol)
    }

    class RemoteTypeCreator : Parcelable.Creator<RemoteType> {
        override fun createFromParcel(parcel: Parcel) = RemoteType(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!
        )

        override fun newArray(size: Int): Array<RemoteType?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RemoteType> = RemoteTypeCreator()
    }
}
