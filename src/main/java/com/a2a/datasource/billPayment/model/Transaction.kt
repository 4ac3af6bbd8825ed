/*
 * Carries a payment total as a BigDecimal plus an integer fee total, parcelled so it can be passed
 * between Android components, with value-based equals and hashCode.
 */
package com.a2a.datasource.billPayment.model

import android.os.Parcel
import android.os.Parcelable
import java.math.BigDecimal

class Transaction(private var totalAmountPay: BigDecimal? = null, private var totalFeesAmount: Int = 0) : Parcelable {


    override fun toString(): String {
        return "Transaction(totalAmountPay=$totalAmountPay, totalFeesAmount=$totalFeesAmount)"
    }

    /**
     * The BigDecimal goes through writeSerializable and comes back through readSerializable, which
     * keeps a null total as null.
     */
    constructor(parcel: Parcel) : this(
        totalAmountPay = parcel.readSerializable() as BigDecimal?,
        totalFeesAmount = parcel.readInt()
    ) {

    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Transaction) return false

        // BigDecimal equality includes scale, so totals of 1.0 and 1.00 compare unequal here even
        // though they are numerically the same.
        if (totalAmountPay != other.totalAmountPay) return false
        if (totalFeesAmount != other.totalFeesAmount) return false

        return true
    }

    override fun hashCode(): Int {
        var result = totalAmountPay?.hashCode() ?: 0
        result = 31 * result + totalFeesAmount
        return result
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeSerializable(totalAmountPay)
        parcel.writeInt(totalFeesAmount)
    }

    companion object CREATOR : Parcelable.Creator<Transaction> {
        override fun createFromParcel(parcel: Parcel): Transaction {
            return Transaction(parcel)
        }

        override fun newArray(size: Int): Array<Transaction?> {
            return arrayOfNulls(size)
        }
    }
}
