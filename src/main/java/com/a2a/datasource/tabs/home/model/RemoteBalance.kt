/*
 * Holds the same four strings as Balance, all private, so outside the class they are seen only
 * through the data-class members and the parcel. writeToParcel writes them in declaration order,
 * and the Parcel constructor reads them back in that order.
 */
package com.a2a.datasource.tabs.home.model

import android.os.Parcel
import android.os.Parcelable

data class RemoteBalance(
    private val available: String = "",
    private val availableFc: String = "",
    private val current: String = "",
    private val currentFc: String = ""
): Parcelable{
    /**
     * Each read uses !!, so a null string in the parcel throws.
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
        val CREATOR = object : Parcelable.Creator<RemoteBalance> {
            override fun createFromParcel(parcel: Parcel): RemoteBalance {
                return RemoteBalance(parcel)
            }

            override fun newArray(size: Int): Array<RemoteBalance?> {
                return arrayOfNulls(size)
            }
        }
    }
}
