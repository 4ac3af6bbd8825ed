/*
 * Represents one past bill payment, with its date, reference number and paid amount all kept as
 * strings, and makes it Parcelable. EBillPayment writes its history list by calling writeToParcel
 * on each item and reads it back through this CREATOR, so the three-string order here is part of
 * that payment's parcel layout.
 */
package com.a2a.datasource.e_fawateercom.model

import android.os.Parcel
import android.os.Parcelable

data class BillTransaction (
        val date: String,
        val referenceNumber: String,
        val paidAmount: String): Parcelable{
        /**
         * Parcelable stuff
         */
        companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<BillTransaction> =
                        object : Parcelable.Creator<BillTransaction> {
                                // The read order of date, reference number and paid amount must
                                // match writeToParcel exactly, or the values land in the wrong
                                // fields.
                                override fun createFromParcel(parcel: Parcel): BillTransaction {
                                        return BillTransaction(
                                                date = parcel.readString()!!,
                                                referenceNumber = parcel.readString()!!,
                                                paidAmount = parcel.readString()!!
                                        )
                                }

                                override fun newArray(size: Int): Array<BillTransaction?> {
                                        return arrayOfNulls(size)
                                }
                        }
        }

        override fun describeContents() = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(date)
                parcel.writeString(referenceNumber)
                parcel.writeString(paidAmount)
        }

        /**
         * Constructors
         */
        constructor(): this("", "", "")
        }
