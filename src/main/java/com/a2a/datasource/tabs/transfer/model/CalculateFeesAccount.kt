/*
 * Wraps the amount and source account used to ask for transfer fees and can be passed in a Parcel.
 * Value equality compares both fields, and hashCode combines the same two fields.
 */
package com.a2a.datasource.tabs.transfer.model

import android.os.Parcel
import android.os.Parcelable

class CalculateFeesAccount (private var amount: String , private var fromAccount: String ):Parcelable {
    /**
     * Reads both strings in writeToParcel's order; the `!!` holds because both fields are
     * non-null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!
    )

    /**
     * Builds an instance with both fields set to empty strings.
     */
    constructor() : this("","")
    override fun toString(): String {
        return "CalculateFeesAccount(amount=$amount, fromAccount=$fromAccount)"
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Two instances are equal only when both amount and fromAccount match, which keeps equality in
     * line with hashCode.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CalculateFeesAccount) return false
      return amount == other.amount
                  && fromAccount == other.fromAccount
    }

    /**
     * Multiplies by 31 before adding the second hash, so swapping the two values usually gives a
     * different result.
     */
    override fun hashCode(): Int {
        var result = amount.hashCode()
        result = 31 * result + fromAccount.hashCode()
        return result
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(amount)
        parcel.writeString(fromAccount)
    }

    companion object CREATOR : Parcelable.Creator<CalculateFeesAccount> {
        override fun createFromParcel(parcel: Parcel): CalculateFeesAccount {
            return CalculateFeesAccount(parcel)
        }

        override fun newArray(size: Int): Array<CalculateFeesAccount?> {
            return arrayOfNulls(size)
        }
    }


}
