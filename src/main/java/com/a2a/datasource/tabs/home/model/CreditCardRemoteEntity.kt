/*
 * Carries one credit card's details as strings and round-trips them through an Android Parcel.
 * writeToParcel writes the thirteen fields in declaration order. The Parcel constructor reads them
 * back by position in that same order. Inserting or reordering a field therefore means changing
 * both in step, since every field is a string and a mismatch moves values into the wrong fields.
 */
package com.a2a.datasource.tabs.home.model

import android.os.Parcel
import android.os.Parcelable

/**
 * cardNumber is the only nullable field and the only var; every other field defaults to an empty
 * string.
 */
data class CreditCardRemoteEntity(
    private var cardNumber: String? = null,
    private val program: String = "",
    private val expiryDate: String = "",
    private val currency: String = "",
    val currencyISOCode: String = "",
    val status: String = "",
    val cardNumberMasked: String = "",
    val availableBalance: String = "",
    val holderName: String = "",
    val bankAccountNumber: String = "",
    val limit: String = "",
    val outStandingBalance: String = "",
    val cardType: String = ""
) : Parcelable {
    /**
     * The first read keeps a possible null for cardNumber; the other twelve use !!, so a null in
     * any of those positions throws.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    )

    /**
     * Must mirror the constructor's read order exactly, field for field.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(cardNumber)
        parcel.writeString(program)
        parcel.writeString(expiryDate)
        parcel.writeString(currency)
        parcel.writeString(currencyISOCode)
        parcel.writeString(status)
        parcel.writeString(cardNumberMasked)
        parcel.writeString(availableBalance)
        parcel.writeString(holderName)
        parcel.writeString(bankAccountNumber)
        parcel.writeString(limit)
        parcel.writeString(outStandingBalance)
        parcel.writeString(cardType)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CreditCardRemoteEntity> {
            override fun createFromParcel(parcel: Parcel): CreditCardRemoteEntity {
                return CreditCardRemoteEntity(parcel)
            }

            override fun newArray(size: Int): Array<CreditCardRemoteEntity?> {
                return arrayOfNulls(size)
            }
        }
    }
}
