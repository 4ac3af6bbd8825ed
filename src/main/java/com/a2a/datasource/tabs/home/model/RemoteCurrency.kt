/*
 * Holds four currency strings, all private and non-null, parcelled in declaration order and read
 * back in that order. Unlike Currency, it has no locale-based toString and its isoCode cannot be
 * null.
 */
package com.a2a.datasource.tabs.home.model

import android.os.Parcel
import android.os.Parcelable

data class RemoteCurrency(
    private val aValue: String = "",
    private val code: String = "",
    private val eValue: String = "",
    private val isoCode: String = ""
): Parcelable{
    /**
     * Each read uses !!, so a null string, including isoCode, throws.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(aValue)
        parcel.writeString(code)
        parcel.writeString(eValue)
        parcel.writeString(isoCode)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<RemoteCurrency> {
            override fun createFromParcel(parcel: Parcel): RemoteCurrency {
                return RemoteCurrency(parcel)
            }

            override fun newArray(size: Int): Array<RemoteCurrency?> {
                return arrayOfNulls(size)
            }
        }
    }
}
