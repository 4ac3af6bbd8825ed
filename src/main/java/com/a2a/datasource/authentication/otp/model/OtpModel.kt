/*
 * Holds two optional integers, timer and length, writes each behind a presence flag, and reads
 * them back through CREATOR in the same order.
 */
package com.a2a.datasource.authentication.otp.model

import android.os.Parcel
import android.os.Parcelable

data class OtpModel(val timer: Int?, val length: Int?) : Parcelable {

    // Each value is preceded by a 0/1 presence flag.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // With timer = 60 and length = null the parcel holds 1, 60, 0; createFromParcel sees flag
        // 1, reads 60, then sees flag 0 and yields null.
        if (timer == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(timer)
        }
        if (length == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(length)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OtpModel> {
        override fun createFromParcel(parcel: Parcel): OtpModel {
            return OtpModel(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() != 0) parcel.readInt() else null
            )
        }

        override fun newArray(size: Int): Array<OtpModel?> {
            return arrayOfNulls(size)
        }
    }
}
