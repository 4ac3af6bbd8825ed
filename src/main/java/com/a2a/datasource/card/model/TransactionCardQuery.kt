/*
 * Carries a card transaction query (date range, an optional card and a transaction type) as a
 * Parcelable so it can be passed between Android components. writeToParcel and the CREATOR's
 * createFromParcel must agree field for field: two date strings, an int presence flag, the card's
 * own parcel data only when that flag is 1, then the transaction type.
 */
package com.a2a.datasource.card.model

import android.os.Parcel
import android.os.Parcelable

import com.a2a.datasource.tabs.home.model.CreditCardRemoteEntity

data class TransactionCardQuery (
        var dateFrom: String,
        var dateTo: String,
        var card: CreditCardRemoteEntity?,
        var transactiontype: String
): Parcelable{
    /**
     * Parcelable stuff
     */
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TransactionCardQuery> =
            object : Parcelable.Creator<TransactionCardQuery> {
                override fun createFromParcel(parcel: Parcel): TransactionCardQuery {
                    return TransactionCardQuery(
                        dateFrom = parcel.readString()!!,
                        dateTo = parcel.readString()!!,
                        card = parcel.readInt().let { result ->
                            if (result == 0) null else {
                                CreditCardRemoteEntity.CREATOR.createFromParcel(parcel)
                            }
                        },
                        transactiontype = parcel.readString()!!
                    )
                }

                override fun newArray(size: Int): Array<TransactionCardQuery?> {
                    return arrayOfNulls(size)
                }
            }
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(dateFrom)
        parcel.writeString(dateTo)
        // Copied into a local because card is a var, which stops the null check below from smart
        // casting the property itself.
        val card = this.card
        if (card == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            card.writeToParcel(parcel, flags)
        }
        parcel.writeString(transactiontype)
    }

    /**
     * Constructors
     */
    constructor() : this("", "", null, "")
}
