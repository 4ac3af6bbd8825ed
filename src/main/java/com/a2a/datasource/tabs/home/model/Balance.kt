/*
 * Carries four balance strings and writes them to an Android Parcel in declaration order, which
 * the Parcel constructor reads back in that order. Account writes and reads its Balance inline
 * this way.
 */
package com.a2a.datasource.tabs.home.model

import android.os.Parcel
import android.os.Parcelable

data class Balance(
    val available: String = "",
    private val availableFc: String = "",
    private val current: String = "",
    private val currentFc: String = ""
) : Parcelable {
    /**
     * Each read uses !!, so a null string in the parcel throws instead of producing a Balance.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(available)
        parcel.writeString(availableFc)
        parcel.writeString(current)
        parcel.writeString(currentFc)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Balance> {
            override fun createFromParcel(parcel: Parcel): Balance {
                return Balance(parcel)
            }

            override fun newArray(size: Int): Array<Balance?> {
                return arrayOfNulls(size)
            }
        }
    }
}
