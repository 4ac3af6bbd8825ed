/*
 * Pairs an English and an Arabic string as a value compared by both fields, and can travel through
 * a Parcel, which writes english then arabic and reads them back in that same order.
 */
package com.a2a.core.utilities

import android.os.Parcel
import android.os.Parcelable

class UIText(val english: String, val arabic: String) : Parcelable {

    constructor() : this("", "")

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UIText) return false

        if (english != other.english) return false
        if (arabic != other.arabic) return false

        return true
    }

    override fun hashCode(): Int {
        // Uses both fields, so any two UIText objects that are equal also share a hash code.
        return 31 * english.hashCode() + arabic.hashCode()
    }

    override fun toString(): String {
        return "UIText(english=$english, arabic=$arabic)"
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order must match the reads in the private Parcel constructor.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(english)
        dest.writeString(arabic)
    }


    companion object CREATOR : Parcelable.Creator<UIText> {
        override fun createFromParcel(parcel: Parcel): UIText {
            return UIText(parcel)
        }

        override fun newArray(size: Int): Array<UIText?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * The !! throws NullPointerException if either string read from the parcel is null.
     */
    private constructor(parcel: Parcel) : this(parcel.readString()!!, parcel.readString()!!)
}
