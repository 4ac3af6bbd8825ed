/*
 * Holds one account's number, balance, currency, type and display fields, and moves them across
 * Android Parcels. writeToParcel writes the fields in declaration order. It writes the nested
 * Balance, Currency and Type inline through their own writeToParcel. The Parcel constructor reads
 * them back in that same order through each nested CREATOR, so both lists must change together.
 * CREATOR hands parcels to that constructor, and withNickName builds a renamed copy.
 */
package com.a2a.datasource.tabs.home.model

import android.os.Parcel
import android.os.Parcelable

data class Account(
    val accountNumber: String? = "",
    val balance: Balance = Balance(),
    private val branch: String = "",
    private val branchCode: String = "",
    val currency: Currency = Currency(),
    var enabled: Boolean = false,
    val iban: String = "",
    private val openingDate: String = "",
    val nickName: String = "",
    val type: Type = Type(),
    private val order: Boolean = false
) : Parcelable {
    /**
     * Only accountNumber may come back null; every other string read is forced with !!, so a null
     * in those positions throws. Ints become booleans by a nonzero test, so 1 gives true and 0
     * gives false.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        Balance.CREATOR.createFromParcel(parcel),
        parcel.readString()!!,
        parcel.readString()!!,
        Currency.CREATOR.createFromParcel(parcel),
        parcel.readInt() != 0,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        Type.CREATOR.createFromParcel(parcel),
        parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(accountNumber)
        balance.writeToParcel(parcel, flags)
        parcel.writeString(branch)
        parcel.writeString(branchCode)
        currency.writeToParcel(parcel, flags)
        parcel.writeInt(if (enabled) 1 else 0)
        parcel.writeString(iban)
        parcel.writeString(openingDate)
        parcel.writeString(nickName)
        type.writeToParcel(parcel, flags)
        parcel.writeInt(if (order) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Account> {
            override fun createFromParcel(parcel: Parcel): Account {
                return Account(parcel)
            }

            override fun newArray(size: Int): Array<Account?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * copy leaves previus unchanged and keeps every other field, private ones included.
         */
        fun withNickName(previus: Account, nickname: String): Account =
            previus.copy(nickName = nickname)
    }

    /**
     * Returns only nickName, so printing an Account shows its nickname, or nothing when nickName
     * is empty.
     */
    override fun toString(): String {
        return nickName
    }
}
