/*
 * Holds a response's two description texts and an optional error code, filled from JSON by Gson
 * under the annotated keys and able to be written to and rebuilt from an Android Parcel.
 */
package com.a2a.datasource.network.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Result(
    @SerializedName("aDesc")
    var aDesc: String = "",

    @SerializedName("eDesc")
    var eDesc: String = "",

    @SerializedName("errorCode")
    var errorCode: Int? = 0
) : Parcelable {


    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(aDesc)
            writeString(eDesc)
            // 0 marks a null errorCode, 1 is followed by the value
            val code = errorCode
            if (code == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // Copying errorCode into a local lets the compiler smart-cast it to Int, which a
                // mutable property would not allow.
                writeInt(code)
            }
        }
    }

    override fun describeContents() : Int { return 0 }

    companion object CREATOR : Parcelable.Creator<Result> {
        /**
         * Reads fields in the order writeToParcel wrote them; the flag comes first, and the value
         * is read only when it is nonzero.
         */
        override fun createFromParcel(parcel: Parcel): Result {
            return Result(
                parcel.readString()!!,
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<Result?> {
            return arrayOfNulls(size)
        }
    }
}
