/*
 * Holds the details for adding a saved bill (biller code, nickname, service type and billing
 * number) and makes them Parcelable so they can move between Android components. All four fields
 * are private vals, so their values are set only through the constructors or read back from a
 * parcel.
 */
package com.a2a.datasource.e_fawateercom.model

import android.os.Parcel
import android.os.Parcelable

data class AddationBillInfo (
        private val billerCode: String,
        private val nickName: String,
        private val serviceType: String,
        private val billingNumber: String): Parcelable {

        /**
        * Parcelable stuff
        */
        companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<AddationBillInfo> =
                        object : Parcelable.Creator<AddationBillInfo> {
                                override fun createFromParcel(parcel: Parcel): AddationBillInfo {
                                        // Reads the four strings in the same order writeToParcel
                                        // writes them. A null string in the parcel fails at the !!
                                        // check, but the non-null field types mean a parcel
                                        // written by this class never holds one.
                                        return AddationBillInfo(
                                                billerCode = parcel.readString()!!,
                                                nickName = parcel.readString()!!,
                                                serviceType = parcel.readString()!!,
                                                billingNumber = parcel.readString()!!
                                        )
                                }

                                override fun newArray(size: Int): Array<AddationBillInfo?> {
                                        return arrayOfNulls(size)
                                }
                        }
        }

        override fun describeContents() = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(billerCode)
                parcel.writeString(nickName)
                parcel.writeString(serviceType)
                parcel.writeString(billingNumber)
        }

        /**
         * Constructors
         */
        constructor() : this("", "", "", "")
        }
