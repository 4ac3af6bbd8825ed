/*
 * Holds a group id with two description strings. It parcels them as aDesc, eDesc, then groupID, an
 * order that differs from the parameter order. The Parcel constructor uses named arguments to read
 * them back in parcel order.
 */
package com.a2a.datasource.tabs.home.model

import android.os.Parcel
import android.os.Parcelable

data class RemoteGroup(
    private val aDesc: String="",
    private val groupID: Int=0,
    private val eDesc: String=""
) : Parcelable {
    // Reads in the written order: aDesc, eDesc, groupID
    constructor(parcel: Parcel) : this(
        aDesc = parcel.readString()!!,
        eDesc = parcel.readString()!!,
        groupID = parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(aDesc)
        parcel.writeString(eDesc)
        parcel.writeInt(groupID)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Combines in parcel order. With aDesc hashing to 1, eDesc to 2 and groupID 3, the result is
     * (1*31+2)*31+3 = 1026, and Int arithmetic wraps on overflow. equals remains the data-class
     * one over the same three fields, so equal groups get equal hashes.
     */
    override fun hashCode(): Int {
        return (aDesc.hashCode() * 31 + eDesc.hashCode()) * 31 + groupID
    }

    /**
     * Lists the fields in parcel order rather than declaration order.
     */
    override fun toString(): String {
        return "RemoteGroup(aDesc=$aDesc, eDesc=$eDesc, groupID=$groupID)"
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<RemoteGroup> {
            override fun createFromParcel(parcel: Parcel): RemoteGroup {
                return RemoteGroup(parcel)
            }

            override fun newArray(size: Int): Array<RemoteGroup?> {
                return arrayOfNulls(size)
            }
        }
    }
}
