/*
 * Holds a transfer template's accounts, amount, recurrence, schedule and reminder settings, with a
 * default for every field, and can be passed either as Serializable or as Parcelable.
 * writeToParcel and the Parcel constructor must list fields in the same order. The nullable
 * recurringType and the nested Lookup each go through a 0/1 presence flag, and reminderFlag is
 * stored as an int.
 */
package com.a2a.datasource.tabs.transfer.model

import android.os.Parcel
import android.os.Parcelable
import com.a2a.datasource.lookup.model.Lookup
import java.io.Serializable

data class Template(
    var name: String = "",
    val type: Int = 0,
    val id: Int = 0,
    val reminderPeriod: Int = 0,
    val beneficiaryName: String = "",
    val numberOfTransfer: String = "",
    val fromAccount: String? = "",
    val toAccount: String? = "",
    val amount: Double = 0.0,
    val recurringType: Int? = 0,
    val recurringValue: String? = "",
    val purpose: String? = null,
    val details: String = "",
    val transferDate: String = "",
    var recurring: Lookup? = null,
    val scheduleDate: String = "",
    val templateName: String = "",
    val reminderFlag: Boolean = false
): Serializable, Parcelable {
    // Nullable fields are preceded by a presence flag (0 = null)
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readDouble(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString()!!,
        if (parcel.readInt() != 0) Lookup.CREATOR.createFromParcel(parcel) else null,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt() != 0)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // name, beneficiaryName, numberOfTransfer, details, transferDate, scheduleDate and
        // templateName are read back with !!, so a null at any of those positions throws on read.
        parcel.writeString(name)
        parcel.writeInt(type)
        parcel.writeInt(id)
        parcel.writeInt(reminderPeriod)
        parcel.writeString(beneficiaryName)
        parcel.writeString(numberOfTransfer)
        parcel.writeString(fromAccount)
        parcel.writeString(toAccount)
        parcel.writeDouble(amount)
        // Example: recurringType = 3 writes 1 then 3, while null writes 0 alone and the reader
        // returns null.
        if (recurringType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(recurringType)
        }
        parcel.writeString(recurringValue)
        parcel.writeString(purpose)
        parcel.writeString(details)
        parcel.writeString(transferDate)
        // Copied into a local because recurring is a var, and a var property cannot be smart-cast
        // to non-null after the check.
        val recurring = this.recurring
        if (recurring == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Lookup writes its own fields inline at this position, and the reader hands the same
            // position to Lookup.CREATOR.createFromParcel, so Lookup's write and read must also
            // match.
            recurring.writeToParcel(parcel, flags)
        }
        parcel.writeString(scheduleDate)
        parcel.writeString(templateName)
        // Stored as 1 or 0; the reader turns any non-zero value back into true.
        parcel.writeInt(if(reminderFlag) 1 else 0)
    }

    /**
     * Returns the stored details string.
     */
    fun details(): String {
        return details
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * createFromParcel delegates to the Parcel constructor, and newArray returns an all-null array
     * of the requested size.
     */
    companion object CREATOR : Parcelable.Creator<Template> {
        override fun createFromParcel(parcel: Parcel): Template {
            return Template(parcel)
        }

        override fun newArray(size: Int): Array<Template?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Replaces the data class string form, so only name appears and none of the other fields do.
     */
    override fun toString(): String {
        return name
    }


}
