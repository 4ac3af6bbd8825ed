/*
 * Holds one bill inquiry result, which Gson can fill from JSON and which can pass between Android
 * components either as a Serializable or as a Parcelable. The Parcel constructor and writeToParcel
 * form a pair that writes and reads the fields in one fixed order. Each nullable Int and the
 * nested Account are preceded by an int flag, 0 for null and 1 for present, and the value follows
 * only when the flag is 1.
 */
package com.a2a.datasource.billPayment.model

import android.os.Parcel
import android.os.Parcelable
import com.a2a.datasource.tabs.home.model.Account
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Inquire(
    val billerName: String? = null,
    val serviceType: String? = null,
    val mobileNumber: String? = null,
    @SerializedName(value = "amount", alternate = ["dueAmount"])
    var amount: Int? = null,
    var fees: Int? = null,
    var totalAmount: Int? = null,
    var account:Account? = null,
    val denominationType: String? = null,
    var voucherID:String? =null,
    val denominationCard: String? = null,
    val partialPaymentAllowed:String? = null,
    var amountToPay:String?=null,
    @Transient var checked: Boolean =false,

) : Serializable, Parcelable {
    /**
     * In each nullable branch the first readInt() consumes the presence flag. For amount = 250 the
     * parcel holds 1 then 250, and this reads back 250. Reordering any read here, or any write in
     * writeToParcel, shifts every later field.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if(parcel.readInt()!=0) Account.CREATOR.createFromParcel(parcel) else null,
        parcel.readString(),
        parcel.readString(),

        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt() != 0
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(billerName)
        parcel.writeString(serviceType)
        parcel.writeString(mobileNumber)
        if (amount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(amount!!)
        }
        if (fees == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(fees!!)
        }
        if (totalAmount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(totalAmount!!)
        }
        if(account==null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            account!!.writeToParcel(parcel,flags)
        }
        parcel.writeString(denominationType)
        parcel.writeString(voucherID)
        parcel.writeString(denominationCard)
        parcel.writeString(partialPaymentAllowed)
        parcel.writeString(amountToPay)
        parcel.writeInt(if(checked)1 else 0)


    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Inquire> {
        override fun createFromParcel(parcel: Parcel): Inquire {
            return Inquire(parcel)
        }

        override fun newArray(size: Int): Array<Inquire?> {
            return arrayOfNulls(size)
        }
    }
}
