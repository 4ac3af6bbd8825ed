/*
 * Carries one bill's display text, amounts, dates and paid/overdue flags as a Parcelable, so it
 * can move between Android components. writeToParcel and ParcelCreator handle the same eleven
 * fields in the same order: UIText values as nested parcelables, strings directly and flags as
 * ints. Changing one side alone misaligns every later read.
 */
package com.a2a.bsombanking.account.domain

import android.os.Parcel
import android.os.Parcelable
import com.a2a.core.utilities.UIText

internal class DomainBill(
    val primaryText: UIText?,
    val secondaryText: UIText?,
    val reference: String?,
    val amount: String?,
    val description: String?,
    val postDate: String?,
    val status: String?,
    val category: String?,
    val accountName: String?,
    val isPaid: Boolean,
    val isOverdue: Boolean
) : Parcelable {
    class ParcelCreator : Parcelable.Creator<DomainBill> {
        override fun createFromParcel(parcel: Parcel): DomainBill {
            // Null parcelables and null strings round-trip as null, so nullable fields need no
            // defaults here.
            return DomainBill(
                primaryText = parcel.readParcelable(DomainBill::class.java.classLoader),
                secondaryText = parcel.readParcelable(DomainBill::class.java.classLoader),
                reference = parcel.readString(),
                amount = parcel.readString(),
                description = parcel.readString(),
                postDate = parcel.readString(),
                status = parcel.readString(),
                category = parcel.readString(),
                accountName = parcel.readString(),
                isPaid = parcel.readInt() != 0,
                isOverdue = parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<DomainBill?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(primaryText ,flags)
        parcel.writeParcelable(secondaryText ,flags)
        parcel.writeString(reference)
        parcel.writeString(amount)
        parcel.writeString(description)
        parcel.writeString(postDate)
        parcel.writeString(status)
        parcel.writeString(category)
        parcel.writeString(accountName)
        // Flags are written as 1 or 0, and createFromParcel reads any nonzero value back as true.
        parcel.writeInt(if(isPaid)1 else 0)
        parcel.writeInt(if(isOverdue)1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DomainBill> = ParcelCreator()
    }
}
