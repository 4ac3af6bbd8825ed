/*
 * Holds the filter parameters for a transaction-history request, including account, type, date
 * range, amount range and a text match, and makes them Parcelable. Every property is private, so
 * outside code supplies values only through the constructor or copy, and equality comes from the
 * data class. language defaults to the device's default locale language. Serialization follows the
 * same flag-then-value pattern for nullable numbers, and the read order mirrors the write order.
 */
package com.a2a.datasource.services.transactionHistory.model

import android.os.Parcel
import android.os.Parcelable

import java.util.Locale

data class TransactionQuery(
    private var transactiontype: String = "",
    private var language: String = Locale.getDefault().language,
    private var accountNumber: String? = "",
    private var count: Int? = 0,
    private var amountType: String? = null,
    private var amount: Double? = null,
    private var fromdate: String? = null,
    private var todate: String? = null,
    private var contains: String? = null,
    private var fromAmount: Double? = null,
    private var toAmount: Double? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * count, amount, fromAmount and toAmount each get a presence flag before their value. Only
     * null produces flag 0, so a count of 0 is written as flag 1 followed by 0 and reads back as
     * 0, not null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(transactiontype)
        parcel.writeString(language)
        parcel.writeString(accountNumber)
        if (count == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(count!!)
        }
        parcel.writeString(amountType)
        if (amount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(amount!!)
        }
        parcel.writeString(fromdate)
        parcel.writeString(todate)
        parcel.writeString(contains)
        if (fromAmount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(fromAmount!!)
        }
        if (toAmount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(toAmount!!)
        }
    }

    companion object CREATOR : Parcelable.Creator<TransactionQuery> {
        /**
         * transactiontype and language are non-null in the constructor, so the !! reads require
         * the writer to have stored non-null strings there; a null string would throw here.
         */
        override fun createFromParcel(parcel: Parcel): TransactionQuery {
            return TransactionQuery(
                transactiontype = parcel.readString()!!,
                language = parcel.readString()!!,
                accountNumber = parcel.readString(),
                count = if (parcel.readInt() == 0) null else parcel.readInt(),
                amountType = parcel.readString(),
                amount = if (parcel.readInt() == 0) null else parcel.readDouble(),
                fromdate = parcel.readString(),
                todate = parcel.readString(),
                contains = parcel.readString(),
                fromAmount = if (parcel.readInt() == 0) null else parcel.readDouble(),
                toAmount = if (parcel.readInt() == 0) null else parcel.readDouble()
            )
        }

        override fun newArray(size: Int): Array<TransactionQuery?> {
            return arrayOfNulls(size)
        }
    }
}
