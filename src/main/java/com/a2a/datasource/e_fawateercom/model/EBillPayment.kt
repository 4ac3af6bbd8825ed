/*
 * Holds a bill inquiry result ready for payment (biller names, customer, amounts, limits, fees,
 * currency, post-paid flag and past payments) as a data-binding observable that can also be
 * parceled. writeToParcel and CREATOR use one fixed order. Booleans go in as 0/1 ints and strings
 * are written directly. Each nullable Double becomes a presence int, followed by the value only
 * when present. The history list is written as a count, then each BillTransaction's own data. Any
 * change to a field must be mirrored on both sides, or every later read shifts onto the wrong
 * bytes.
 */
package com.a2a.datasource.e_fawateercom.model

import android.os.Parcel
import android.os.Parcelable

import androidx.databinding.BaseObservable

data class EBillPayment(
        private val allowPart: Boolean,
        private val billerADesc: String?,
        private val billerCode: String?,
        private val billerEDesc: String?,
        private val billingNumber: String?,
        private val custName: String?,
        private var dueAmount: Double?,
        private val fees: Double?,
        private val freeText: String?,
        private val inqRefNo: String?,
        private val lower: Double?,
        private var paidAmount: Double?,
        private val serviceType: String?,
        private val upper: Double?,
        private val currency: String?,
        private val validationCode: String?,
        private val isPostPaid: Boolean,
        private val nickName: String?,
        private val historyBills: List<BillTransaction>) : BaseObservable(), Parcelable {

    /**
     * Set once at construction from dueAmount's string form, so 12.5 gives "12.5" and a null due
     * amount gives the text "null". It is not written to the parcel; a copy read back recomputes
     * it from the parceled dueAmount.
     */
    private var amount=dueAmount.toString();

    /**
     * Parcelable stuff
     */
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EBillPayment> =
            object : Parcelable.Creator<EBillPayment> {
                override fun createFromParcel(parcel: Parcel): EBillPayment {
                    // Named arguments make the call read like the parcel layout, but the values
                    // are still consumed in written order, top to bottom.
                    return EBillPayment(
                        allowPart = 0 != parcel.readInt(),
                        billerADesc = parcel.readString(),
                        billerCode = parcel.readString(),
                        billerEDesc = parcel.readString(),
                        billingNumber = parcel.readString(),
                        custName = parcel.readString(),
                        dueAmount = parcel.readInt().let { result ->
                            if (result == 0) null else parcel.readDouble()
                        },
                        fees = parcel.readInt().let { result ->
                            if (result == 0) null else parcel.readDouble()
                        },
                        freeText = parcel.readString(),
                        inqRefNo = parcel.readString(),
                        lower = parcel.readInt().let { result ->
                            if (result == 0) null else parcel.readDouble()
                        },
                        paidAmount = parcel.readInt().let { result ->
                            if (result == 0) null else parcel.readDouble()
                        },
                        serviceType = parcel.readString(),
                        upper = parcel.readInt().let { result ->
                            if (result == 0) null else parcel.readDouble()
                        },
                        currency = parcel.readString(),
                        validationCode = parcel.readString(),
                        isPostPaid = 0 != parcel.readInt(),
                        nickName = parcel.readString(),
                        historyBills = parcel.readInt().let { size ->
                            ArrayList<BillTransaction>(size).apply {
                                // Reads exactly as many transactions as the count written before
                                // them; a count of zero gives an empty list.
                                repeat(size) {
                                    add(BillTransaction.CREATOR.createFromParcel(parcel))
                                }
                            }
                        }
                    )
                }

                override fun newArray(size: Int): Array<EBillPayment?> {
                    return arrayOfNulls(size)
                }
            }
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Booleans are stored as 1 or 0, and the reader treats any non-zero int as true.
        parcel.writeInt(if (allowPart) 1 else 0)
        parcel.writeString(billerADesc)
        parcel.writeString(billerCode)
        parcel.writeString(billerEDesc)
        parcel.writeString(billingNumber)
        parcel.writeString(custName)
        // For example, a dueAmount of 15.0 writes 1 then 15.0, while null writes only 0, which the
        // reader checks before deciding whether to call readDouble.
        if (dueAmount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The safe call is needed because dueAmount is a var, so the null check above does not
            // smart cast it.
            dueAmount?.let { parcel.writeDouble(it) }
        }
        if (fees == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            fees?.let { parcel.writeDouble(it) }
        }
        parcel.writeString(freeText)
        parcel.writeString(inqRefNo)
        if (lower == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            lower?.let { parcel.writeDouble(it) }
        }
        if (paidAmount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            paidAmount?.let { parcel.writeDouble(it) }
        }
        parcel.writeString(serviceType)
        if (upper == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            upper?.let { parcel.writeDouble(it) }
        }
        parcel.writeString(currency)
        parcel.writeString(validationCode)
        parcel.writeInt(if (isPostPaid) 1 else 0)
        parcel.writeString(nickName)
        // The count goes first so the reader knows how many BillTransaction entries follow.
        parcel.writeInt(historyBills.size)
        historyBills.forEach {
            it.writeToParcel(parcel, flags)
        }
    }

    /**
     * Constructors
     */
    constructor() : this(false, "", "", "", "", "", 0.0, null, "", "", null, 0.0, "", null, "", "",
            false, "", emptyList())
}
