/*
 * Represents a single transaction-history entry whose fields may all be absent, and lets it cross
 * Android component boundaries as a Parcelable. Equality and hashing both use the same twelve
 * fields, including the private merchantName, so equal objects always share a hash. writeToParcel
 * and CREATOR.createFromParcel form a pair: the reader consumes values in exactly the order the
 * writer emits them, so any field change must touch both in the same position.
 */
package com.a2a.datasource.services.transactionHistory.model

import android.os.Parcel
import android.os.Parcelable

import com.a2a.datasource.common.model.TransactionType

class Transaction(
    val aDesc: String?,
    val eDesc: String?,
    val availableBalance: Double?,
    val shortPostDate: String?,
    val postDate: String?,
    val type: TransactionType?,
    val amount: Double?,
    val referenceNumber: String?,
    val isoCode: String?,
    val date: String?,
    private val merchantName: String?,
    val currency: String?
) : Parcelable {

    /**
     * Builds an empty transaction in which every field is null except type, which is preset to
     * DEBTOR.
     */
    constructor() : this(
        aDesc = null,
        eDesc = null,
        availableBalance = null,
        shortPostDate = null,
        postDate = null,
        type = TransactionType.DEBTOR,
        amount = null,
        referenceNumber = null,
        isoCode = null,
        date = null,
        merchantName = null,
        currency = null
    )

    /**
     * Compares all twelve fields one by one; two fields that are both null count as equal, so two
     * no-argument instances are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Transaction) return false

        if (aDesc != other.aDesc) return false
        if (eDesc != other.eDesc) return false
        if (availableBalance != other.availableBalance) return false
        if (shortPostDate != other.shortPostDate) return false
        if (postDate != other.postDate) return false
        if (type != other.type) return false
        if (amount != other.amount) return false
        if (referenceNumber != other.referenceNumber) return false
        if (isoCode != other.isoCode) return false
        if (date != other.date) return false
        if (merchantName != other.merchantName) return false
        if (currency != other.currency) return false

        return true
    }

    /**
     * Folds the fields in the same order as equals, multiplying the running value by 31 each time,
     * and a null field contributes 0. For example, an object whose fields are all null hashes to
     * 0.
     */
    override fun hashCode(): Int {
        var result = aDesc?.hashCode() ?: 0
        result = 31 * result + (eDesc?.hashCode() ?: 0)
        result = 31 * result + (availableBalance?.hashCode() ?: 0)
        result = 31 * result + (shortPostDate?.hashCode() ?: 0)
        result = 31 * result + (postDate?.hashCode() ?: 0)
        result = 31 * result + (type?.hashCode() ?: 0)
        result = 31 * result + (amount?.hashCode() ?: 0)
        result = 31 * result + (referenceNumber?.hashCode() ?: 0)
        result = 31 * result + (isoCode?.hashCode() ?: 0)
        result = 31 * result + (date?.hashCode() ?: 0)
        result = 31 * result + (merchantName?.hashCode() ?: 0)
        result = 31 * result + (currency?.hashCode() ?: 0)
        return result
    }

    /**
     * Concatenates eDesc and then aDesc with no separator, so "Pay" and "Bill" give "PayBill".
     * When eDesc is null, the whole result is an empty string.
     */
    override fun toString(): String {
        return (eDesc?.plus(aDesc)) ?: ""
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Strings are written as they are, while each nullable Double and the enum is preceded by an
     * int flag: 0 means absent and nothing follows, 1 means a value follows. The enum is stored by
     * its name.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(aDesc)
        parcel.writeString(eDesc)
        if (availableBalance == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(availableBalance)
        }
        parcel.writeString(shortPostDate)
        parcel.writeString(postDate)
        if (type == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(type.name)
        }
        if (amount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(amount)
        }
        parcel.writeString(referenceNumber)
        parcel.writeString(isoCode)
        parcel.writeString(date)
        parcel.writeString(merchantName)
        parcel.writeString(currency)
    }

    /**
     * Creates instances from a Parcel using positional constructor arguments, so the argument
     * order must match both the constructor and the write sequence.
     */
    companion object CREATOR : Parcelable.Creator<Transaction> {
        override fun createFromParcel(parcel: Parcel): Transaction {
            return Transaction(
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else TransactionType.valueOf(parcel.readString()!!),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Transaction?> {
            return arrayOfNulls(size)
        }
    }
}
