/*
 * Holds the details of one bill payment as eleven non-null strings so they can be passed through a
 * Parcel. writeToParcel and the Parcel constructor write and read these fields in the same order,
 * and that order must stay matched when a field is added or moved.
 */
package com.a2a.datasource.billPayment.model

import android.os.Parcel
import android.os.Parcelable

class TransactionPayment(
    private val idTransaction: String ,
    private val fromAccount: String,
    private val billerName: String,
    private val serviceType: String,
    private val referenceNumber: String,
    private val totalAmount: String,
    private val dueAmount: String,
    private val fees: String,
    private var transactionDate: String,
    private var transactionTime: String,
    private val currency: String
) : Parcelable {

    /**
     * Builds a placeholder in which every text field is empty except transactionTime, which is a
     * single space, and currency, which is set to SYP.
     */
    constructor():this(
        "",
        "",
        "",
        "",
        "",
        "",
        "",
        "",
        "",
        " ",
        "SYP"
    )
    /**
     * Each read is asserted non-null with !!, so a parcel holding a null string in any slot throws
     * a NullPointerException. writeToParcel never writes null, because every field is a non-null
     * String.
     */
    constructor(parcel: Parcel) : this(
        idTransaction = parcel.readString()!!,
        fromAccount = parcel.readString()!!,
        billerName = parcel.readString()!!,
        serviceType = parcel.readString()!!,
        referenceNumber = parcel.readString()!!,
        totalAmount = parcel.readString()!!,
        dueAmount = parcel.readString()!!,
        fees = parcel.readString()!!,
        transactionDate = parcel.readString()!!,
        transactionTime = parcel.readString()!!,
        currency = parcel.readString()!!
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(idTransaction)
        parcel.writeString(fromAccount)
        parcel.writeString(billerName)
        parcel.writeString(serviceType)
        parcel.writeString(referenceNumber)
        parcel.writeString(totalAmount)
        parcel.writeString(dueAmount)
        parcel.writeString(fees)
        parcel.writeString(transactionDate)
        parcel.writeString(transactionTime)
        parcel.writeString(currency)
    }

    companion object CREATOR : Parcelable.Creator<TransactionPayment> {
        override fun createFromParcel(parcel: Parcel): TransactionPayment {
            return TransactionPayment(parcel)
        }

        override fun newArray(size: Int): Array<TransactionPayment?> {
            return arrayOfNulls(size)
        }
    }
}
