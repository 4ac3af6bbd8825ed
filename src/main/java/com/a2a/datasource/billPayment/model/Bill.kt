/*
 * Holds one bill's fields, each with a default, so Gson can fill any subset of them from a server
 * answer. A few text helpers format the fields for display. Parcelling goes through Gson in both
 * directions, so there is no field-by-field write order to keep in step. A field added to the
 * constructor travels automatically, under its SerializedName where it has one.
 */
package com.a2a.datasource.billPayment.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

/**
 * A bill of the bill payment service: a saved bill (biller, service type, billing number), an
 * inquired bill with its amount, or one being paid. It travels between screens as a Parcelable
 * holding its own JSON form.
 */
data class Bill(
    var id: Int? = null,
    var billerId: Int? = null,
    var serviceTypeId: Int? = null,
    var billerName: String? = null,
    var nickname: String? = null,
    var remarks: String? = null,
    var description: String? = null,
    var summary: String? = null,
    var billingNumber: String? = null,
    var category: String? = null,
    var date: String? = null,
    var serviceId: String? = null,
    var billingCode: String? = null,
    var serviceDesc: String? = null,
    var typeDesc: String? = null,
    var billingValue: String? = null,
    var billingId: String? = null,
    var billingAccount: String? = null,
    var isSchedule: Boolean = false,
    var amount: String = "",
    var fees: String = "",
    var currency: String? = null,
    var status: String? = null,
    var reference: String? = null,
    var checked: Boolean = false,
    var serviceType: String? = null,
    var dueDate: String? = null,
    var dueAmount: String = "",
    var totalAmount: String? = null,
    var minimumAmount: Double = 0.0,
    var maximumAmount: Double = 0.0,
    @SerializedName("partialPaymentAllowed")
    var partialAllowed: Boolean? = null,
    var inquiryNumber: String? = null,
    var invoiceReferenceNumber: String? = null,
    var purpose: String? = null,
    var roundedAmount: String? = null,
    var displayAmount: String? = null
) : Parcelable {

    /** Ticked on the inquiry list (the same flag as checked). */
    val isSelected: Boolean
        get() = checked

    /** The amount typed on the inquiry list; the amount field holds it. */
    val enteredAmount: String
        get() = amount

    /**
     * A null status reads as empty text, so a binding shows nothing rather than "null".
     */
    fun getStatusText(): String = status ?: ""

    /**
     * Like getStatusText, this turns a null description into empty text.
     */
    fun getDescriptionText(): String = description ?: ""

    /**
     * With no currency, or an empty one, the amount stands alone. For example, amount "12.5" with
     * currency "USD" gives "12.5 USD", and with a null currency it gives "12.5".
     */
    fun getAmountText(): String = if (currency.isNullOrEmpty()) amount else "$amount $currency"

    /**
     * The text form is the nickname, falling back to the biller name and then to empty text.
     */
    override fun toString(): String = nickname ?: billerName ?: ""

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each call creates a new Gson. The JSON uses the SerializedName where one is given, so
        // partialAllowed is written as partialPaymentAllowed and read back under that key.
        parcel.writeString(Gson().toJson(this))
    }

    companion object CREATOR : Parcelable.Creator<Bill> {
        /**
         * Parses the string that writeToParcel wrote back into a new Bill, not the instance that
         * was written.
         */
        override fun createFromParcel(parcel: Parcel): Bill =
            Gson().fromJson(parcel.readString(), Bill::class.java)

        override fun newArray(size: Int): Array<Bill?> = arrayOfNulls(size)
    }
}
