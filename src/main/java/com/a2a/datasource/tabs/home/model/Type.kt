/*
 * Holds a localized type description plus an id and a symbol, and parcels them as four strings
 * written in order and read back by TypeCreator in that same order.
 */
package com.a2a.datasource.tabs.home.model

import android.os.Parcel
import android.os.Parcelable

import java.util.Locale

data class Type(
    private var aDesc: String = "",
    private var eDesc: String = "",
    private var id: String = "",
    var symbol: String = ""
) : Parcelable {
    /**
     * Returns the English description only when the default locale language is "en". Every other
     * locale gets aDesc.
     */
    override fun toString() = if (Locale.getDefault().language == "en") eDesc else aDesc

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(aDesc)
        dest.writeString(eDesc)
        dest.writeString(id)
        dest.writeString(symbol)
    }

    class TypeCreator : Parcelable.Creator<Type> {
        override fun createFromParcel(parcel: Parcel) = Type(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!
        )

        override fun newArray(size: Int): Array<Type?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Type> = TypeCreator()
    }
}
