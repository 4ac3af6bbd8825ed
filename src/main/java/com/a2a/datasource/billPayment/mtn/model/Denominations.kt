/*
 * Holds one denomination entry that Gson fills from the JSON keys in the annotations, and lets it
 * pass between Android components as a Parcelable. writeToParcel and
 * ParcelCreator.createFromParcel must handle the fields in the same order: code, value, then
 * commission and paidAmount, each behind a flag.
 */
package com.a2a.datasource.billPayment.mtn.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class Denominations(
    @SerializedName("denominationCode")
    private var denominationCode: String? = null,
    @SerializedName("value")
    private var value: String? = null,
    @SerializedName("commission")
    private var commission: Int? = null,
    @SerializedName("paidAmount")
    private var paidAmount: Double? = null
) : Parcelable {
    /**
     * Two instances are equal only when all four fields match, where two nulls count as a match.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Denominations) return false

        if (denominationCode != other.denominationCode) return false
        if (value != other.value) return false
        if (commission != other.commission) return false
        if (paidAmount != other.paidAmount) return false

        return true
    }

    /**
     * Combines the field hashes with the multiply-by-31 scheme, with null adding 0, so objects
     * that are equal give equal hashes.
     */
    override fun hashCode(): Int {
        var result = denominationCode?.hashCode() ?: 0
        result = 31 * result + (value?.hashCode() ?: 0)
        result = 31 * result + (commission?.hashCode() ?: 0)
        result = 31 * result + (paidAmount?.hashCode() ?: 0)
        return result
    }

    /**
     * Renders only value, or an empty string when value is null, so the code and amounts never
     * appear in string output.
     */
    override fun toString(): String {
        return value ?: ""
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Reading must mirror this order exactly, or every later field shifts. For example, commission
     * 5 writes the ints 1 and 5, while a null commission writes just 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(denominationCode)
        parcel.writeString(value)
        // Nullable values are preceded by a presence flag (0 = null, 1 = present)
        if (commission == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(commission!!)
        }
        if (paidAmount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(paidAmount!!)
        }
    }

    class ParcelCreator : Parcelable.Creator<Denominations> {
        override fun createFromParcel(parcel: Parcel): Denominations {
            return Denominations(
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readDouble()
            )
        }

        /**
         * Returns an array of nulls of the requested size for the framework to fill.
         */
        override fun newArray(size: Int): Array<Denominations?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Denominations> = ParcelCreator()
    }
}
