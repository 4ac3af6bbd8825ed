/*
 * Holds one mail item that Android can pass as a Parcelable and data binding can observe, with
 * selected and holdPress as view state that notify bound views when set.
 */
package com.a2a.datasource.tabs.menu.mailUtility.model

import android.os.Parcel
import android.os.Parcelable
import androidx.databinding.BaseObservable

data class Box(
    val date: String,
    val id: Int,
    val readFlag: Boolean,
    val subject: String,
    val text: String,
    val sender: String?
) : Parcelable, BaseObservable() {

    /**
     * Declared in the class body, so it is left out of the data class equals, hashCode and copy
     * and is never parceled, and a recreated Box starts with false.
     */
    var selected = false
        set(value) {
            field = value
            // data binding id of "selected"
            notifyPropertyChanged(31)
        }

    var holdPress = false
        set(value) {
            field = value
            // data binding id of "holdPress"
            notifyPropertyChanged(16)
        }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(date)
        dest.writeInt(id)
        dest.writeInt(if (readFlag) 1 else 0)
        dest.writeString(subject)
        dest.writeString(text)
        dest.writeString(sender)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Box> {
        override fun createFromParcel(parcel: Parcel): Box {
            // Reads must follow the write order exactly; the !! calls throw if a non-null string
            // comes back null, while sender may stay null.
            return Box(
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Box?> {
            return arrayOfNulls(size)
        }
    }
}
