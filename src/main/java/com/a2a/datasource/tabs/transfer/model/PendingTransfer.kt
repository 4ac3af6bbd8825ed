/*
 * Holds one pending transfer record whose ten fields may all be null, and lets it travel between
 * Android components as a Parcelable. writeToParcel writes the fields in declaration order, and
 * the Parcel constructor, reached through CREATOR, reads them back in that same order, so both
 * must change together.
 */
package com.a2a.datasource.tabs.transfer.model

import android.os.Parcel
import android.os.Parcelable

data class PendingTransfer (
    val id: Int?,
    val reference: String?,
    val recieverCID: Int?,
    val recieverCustID: String?,
    val senderCustID: String?,
    val senderAccountNumber: String?,
    val recieverAccountNumber: String?,
    val status: String?,
    val amount: String?,
    val creationDate: String?
) : Parcelable {
    /**
     * Yields an instance with all ten fields null.
     */
    constructor() : this(null, null, null,
        null, null, null, null, null, null, null)

    // Nullable ints are preceded by a presence flag (0 = null)
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Example: id = 42 writes 1 then 42, while id = null writes only 0, so the reader skips
        // the second readInt.
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        // Strings need no flag because writeString and readString carry null themselves.
        parcel.writeString(reference)

        if (recieverCID == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(recieverCID)
        }
        parcel.writeString(recieverCustID)
        parcel.writeString(senderCustID)
        parcel.writeString(senderAccountNumber)
        parcel.writeString(recieverAccountNumber)
        parcel.writeString(status)
        parcel.writeString(amount)
        parcel.writeString(creationDate)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR because Parcelable requires it; createFromParcel delegates to the Parcel
     * constructor, and newArray returns an all-null array of the requested size.
     */
    companion object CREATOR : Parcelable.Creator<PendingTransfer> {
        override fun createFromParcel(parcel: Parcel): PendingTransfer {
            return PendingTransfer(parcel)
        }

        override fun newArray(size: Int): Array<PendingTransfer?> {
            return arrayOfNulls(size)
        }
    }

}
