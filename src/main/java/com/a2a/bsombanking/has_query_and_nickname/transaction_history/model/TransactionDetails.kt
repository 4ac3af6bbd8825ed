/*
 * Holds one transaction's display fields as strings plus its TransactionType, so that it can be
 * passed between screens as an Android Parcelable. The class writes its six values into a Parcel
 * in field order, and TransactionDetailsCreator reads them back in that same order to rebuild an
 * equal object. The enum travels as its name.
 */
package com.a2a.bsombanking.has_query_and_nickname.transaction_history.model

import android.os.Parcel
import android.os.Parcelable
import com.a2a.datasource.common.model.TransactionType

data class TransactionDetails(
    val description: String,val date: String,
    val type: TransactionType,val availableBalance:String,val amount:String,val currency: String
): Parcelable {
    /**
     * The no-argument form gives empty strings and the DEBTOR type.
     */
    constructor() : this("","",TransactionType.DEBTOR,"","","")

    companion object {
        // Android finds a Parcelable's creator through a static CREATOR field, and @JvmField is
        // what makes this a plain static field.
        @JvmField
        val CREATOR: Parcelable.Creator<TransactionDetails> = TransactionDetailsCreator()
    }

    /**
     * Each of the six fields is folded in with multiplier 31, in declaration order. equals
     * compares the same six fields, so equal objects get equal hashes.
     */
    override fun hashCode(): Int {
        var result = this.description.hashCode()
        result = result * 31 + this.date.hashCode()
        result = result * 31 + this.type.hashCode()
        result = result * 31 + this.availableBalance.hashCode()
        result = result * 31 + this.amount.hashCode()
        return result * 31 + this.currency.hashCode()
    }

    override fun toString(): String {
        return "TransactionDetails(description=" + this.description + ", date=" + this.date + ", type=" + this.type + ", availableBalance=" + this.availableBalance + ", amount=" + this.amount + ", currancy=" + this.currency + ')';
    }

    override fun describeContents(): Int {
        return 0;
    }

    /**
     * Fields are compared in declaration order, and the first mismatch returns false.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is TransactionDetails) {
            return false
        }
        val transactionDetails = other
        if (this.description != transactionDetails.description) {
            return false
        }
        if (this.date != transactionDetails.date) {
            return false
        }
        if (this.type != transactionDetails.type) {
            return false
        }
        if (this.availableBalance != transactionDetails.availableBalance) {
            return false
        }
        if (this.amount != transactionDetails.amount) {
            return false
        }
        if (this.currency != transactionDetails.currency) {
            return false
        }
        return true
    }

    /**
     * The write order here must match the read order in createFromParcel. Changing one without the
     * other shifts every later field.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel?.writeString(this.description)
        parcel?.writeString(this.date)
        parcel?.writeString(this.type.name)
        parcel?.writeString(this.availableBalance)
        parcel?.writeString(this.amount)
        parcel?.writeString(this.currency)
    }
}

class TransactionDetailsCreator(): Parcelable.Creator<TransactionDetails> {
    /**
     * If a read string is null, the !! throws. valueOf throws when the name is not a
     * TransactionType constant.
     */
    override fun createFromParcel(parcel: Parcel): TransactionDetails {
        return TransactionDetails(
            description = parcel.readString()!!,
            date = parcel.readString()!!,
            type = TransactionType.valueOf(parcel.readString()!!),
            availableBalance = parcel.readString()!!,
            amount = parcel.readString()!!,
            currency = parcel.readString()!!
        )
    }

    /**
     * Returns an array of the requested size in which every slot is null.
     */
    override fun newArray(size: Int): Array<TransactionDetails?> {
        return arrayOfNulls<TransactionDetails?>(size)
    }

}
