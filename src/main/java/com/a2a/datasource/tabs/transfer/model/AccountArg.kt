/*
 * Holds the inputs of an account transfer as it passes between screens, and can travel either as a
 * Serializable or as a Parcel. The Parcel constructor reads fields in the same order that
 * writeToParcel writes them, so the two must be changed together. Nested Account and Lookup values
 * are written by their own writeToParcel and read back through their CREATOR objects.
 */
package com.a2a.datasource.tabs.transfer.model

import android.os.Parcel
import android.os.Parcelable
import com.a2a.datasource.lookup.model.Lookup
import com.a2a.datasource.tabs.home.model.Account
import java.io.Serializable

class AccountArg (
    val amount: String ,
    val count: String? =null,
    val fromAccount: Account? ,
   val toAccount: Account?=null,
    val recurring: Lookup? =null,
    val purpose: String? =null,
    val date: String? =null,
    val numberOfTransfer: String="",
    val bankName: String ="",
    val beneficiaryAddress: String ="",
    val data: String? =null,
    val iban: String ="",
    val note: String ="" ,
    val transferReason: String ="",
    val beneficiaryName: String ="",
    val firstName: String="",
    val middleName: String="",
    val familyName: String="",
    var relation: String? = "",
    val period: String? = null): Serializable,Parcelable{
    /**
     * Rebuilds the object from a Parcel written by writeToParcel, in the primary constructor's
     * order. A leading int of 0 means a null Account or Lookup was written. The `!!` reads match
     * fields declared non-null, whose written strings are never null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString(),
        if (parcel.readInt() == 0) null else Account.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else Account.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else Lookup.CREATOR.createFromParcel(parcel),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString()
    ) {
    }


    /**
     * Writes every field in constructor order. Adding, removing or reordering a field here without
     * the same change in the Parcel constructor shifts every later read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(amount)
        parcel.writeString(count)
        // Writes a 1 before the Account body or a lone 0 for null, which is the flag the Parcel
        // constructor checks before calling the Account CREATOR.
        fromAccount?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)

        toAccount?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
        recurring?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)

        parcel.writeString(purpose)
        parcel.writeString(date)
        parcel.writeString(numberOfTransfer)
        parcel.writeString(bankName)
        parcel.writeString(beneficiaryAddress)
        parcel.writeString(data)
        parcel.writeString(iban)
        parcel.writeString(note)
        parcel.writeString(transferReason)
        parcel.writeString(beneficiaryName)
        parcel.writeString(firstName)
        parcel.writeString(middleName)
        parcel.writeString(familyName)
        parcel.writeString(relation)
        parcel.writeString(period)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds this companion as CREATOR; newArray returns an array of nulls for the
     * framework to fill.
     */
    companion object CREATOR : Parcelable.Creator<AccountArg> {
        override fun createFromParcel(parcel: Parcel): AccountArg {
            return AccountArg(parcel)
        }

        override fun newArray(size: Int): Array<AccountArg?> {
            return arrayOfNulls(size)
        }
    }

}
