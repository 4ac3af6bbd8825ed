package com.a2a.bsombanking.account.domain

import android.os.Parcel
import android.os.Parcelable
import com.a2a.datasource.common.model.TransactionType
import com.a2a.datasource.services.transactionHistory.model.Transaction

/**
 * Data object represent transaction entity
 *
 * @param postDate date transaction posted to account
 * @param type type of transaction
 * @param referenceNumber reference number of transaction
 * @param isoCode currency ISO code
 *
 * @see Parcelable
 *
 */

data class TransactionEntity(
    val aDesc: String,
    val eDesc: String,
    val availableBalance: String,
    val shortPostDate: String,
    val postDate: String,
    val type: TransactionType?,
    val amount: String,
    val referenceNumber: String,
    val isoCode: String,
    val date: String,
    val currency: String,
) : Parcelable {

    //region -Constructors-

    constructor() : this(
        "",
        "",
        "",
        "",
        "",
        TransactionType.DEBTOR,
        "",
        "",
        "",
        "",
        ""
    )

    /**
     * Null strings from Transaction become "" so that the !! reads in createFromParcel never fail.
     * Balance and amount go through toString(), which never returns null.
     */
    constructor(transaction: Transaction) : this(
        transaction.aDesc ?: "",
        transaction.eDesc ?: "",
        transaction.availableBalance.toString(),
        transaction.shortPostDate ?: "",
        transaction.postDate ?: "",
        transaction.type,
        transaction.amount.toString(),
        transaction.referenceNumber ?: "",
        transaction.isoCode ?: "",
        transaction.date ?: "",
        transaction.currency ?: ""
    )

    //endregion

    //region -Methods-

    /**
     * Describe the kinds of special objects contained in this Parcelable
     * instance's marshaled representation. For example, if the object will
     * include a file descriptor in the output of [writeToParcel],
     * the return value of this method must include the
     * [Parcelable.CONTENTS_FILE_DESCRIPTOR] bit flag.
     *
     * @return a bitmask indicating the set of special object types marshaled
     * by this Parcelable object instance.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Flatten this object in to a Parcel.
     *
     * @param dest  The Parcel in which the object should be written.
     * @param flags Additional flags about how the object should be written.
     * May be 0 or [Parcelable.PARCELABLE_WRITE_RETURN_VALUE].
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(aDesc)
        dest.writeString(eDesc)
        dest.writeString(availableBalance)
        dest.writeString(shortPostDate)
        dest.writeString(postDate)
        // The nullable type is written as a presence flag: 1 followed by the enum name, or 0 alone
        // for null. The reader must check the int before it reads a string, or every later field
        // shifts by one.
        type?.let {
            dest.writeInt(1)
            dest.writeString(type.name)
        } ?: dest.writeInt(0)
        dest.writeString(amount)
        dest.writeString(referenceNumber)
        dest.writeString(isoCode)
        dest.writeString(date)
        dest.writeString(currency)
    }

    //endregion

    //region -Inner classes-

    /**
     * Helper class for creating instances of the class
     *
     * @see Parcelable.Creator
     * @see Parcelable
     *
     */
    class ParcelCreator : Parcelable.Creator<TransactionEntity> {

        //region -Methods-

        /**
         * Create a new instance of the Parcelable class, instantiating it
         * from the given Parcel whose data had previously been written by
         * [TransactionEntity.writeToParcel].
         *
         * @param parcel The Parcel to read the object's data from.
         * @return a new instance of the Parcelable class.
         */
        override fun createFromParcel(parcel: Parcel): TransactionEntity {
            // The order must match writeToParcel exactly. The !! reads hold because every String
            // property is non-null and is always written. A type name that is not a
            // TransactionType constant makes valueOf throw.
            return TransactionEntity(
                aDesc = parcel.readString()!!,
                eDesc = parcel.readString()!!,
                availableBalance = parcel.readString()!!,
                shortPostDate = parcel.readString()!!,
                postDate = parcel.readString()!!,
                type = if (parcel.readInt() == 0) null else TransactionType.valueOf(parcel.readString()!!),
                amount = parcel.readString()!!,
                referenceNumber = parcel.readString()!!,
                isoCode = parcel.readString()!!,
                date = parcel.readString()!!,
                currency = parcel.readString()!!
            )
        }

        /**
         * Create a new array of the Parcelable class.
         *
         * @param size Size of the array.
         * @return an array of the Parcelable class, with every entry
         * initialized to null.
         */
        override fun newArray(size: Int): Array<out TransactionEntity?> {
            return arrayOfNulls(size)
        }

        //endregion

    }

    //endregion

    //region -Companion-

    companion object {

        /**
         * Creates an Instance of [TransactionEntity] object
         */
        @JvmField
        val CREATOR: Parcelable.Creator<TransactionEntity> = ParcelCreator()

    }

    //endregion

}
