/*
 * Holds a currency's two display values, its code and its ISO code. It parcels them in declaration
 * order and prints as the display value that matches the device language.
 */
package com.a2a.datasource.tabs.home.model

import android.os.Parcel
import android.os.Parcelable
import java.util.Locale

/**
 * isoCode is the only public field and the only nullable one; code is used only by the parcel
 * methods.
 */
data class Currency(
    private val aValue: String = "",
    private val code: String = "",
    private val eValue: String = "",
    val isoCode: String? = ""
): Parcelable{
    /**
     * isoCode is the only read that may stay null; the first three use !!, so a null among them
     * throws.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()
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
        val CREATOR = object : Parcelable.Creator<Currency> {
            override fun createFromParcel(parcel: Parcel): Currency {
                return Currency(parcel)
            }

            override fun newArray(size: Int): Array<Currency?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun toString(): String {
        // eValue for an English locale, aValue otherwise. Printing a Currency shows this result
        // rather than the raw fields.
        return if (Locale.getDefault().language == "en") eValue else aValue
    }
}
