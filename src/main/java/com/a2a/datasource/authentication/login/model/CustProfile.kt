/*
 * Holds a customer's profile and moves it across Android Parcels. writeToParcel and
 * ParcelCreator.createFromParcel must write and read the same fields in the same order, because a
 * parcel stores values by position and not by name. Helper getters derive a locale-dependent
 * display name, a nationality name from the session lookups and an active flag from eStatus. The
 * companion CREATOR is what Android uses to rebuild instances.
 */
package com.a2a.datasource.authentication.login.model

import android.os.Parcel
import android.os.Parcelable
import app.session.SessionStore
import com.a2a.datasource.common.Gender
import java.util.Locale

/**
 * This data class represents the Customer Profile. This instance holds user related data
 */
data class CustProfile(
    var language: String = "",
    var cid: Int = 0,
    var branch: String = "",
    var rid: Int = 0,
    var userId: String = "",
    var birthDate: String = "",
    var address1: String = "",
    var address2: String = "",
    var eFullName: String = "",
    var aFirstName: String = "",
    var eFirstName: String = "",
    var username: String = "",
    var aFullName: String = "",
    var recordId: String = "",
    var eMail: String = "",
    var nationalityCode: String = "",
    var nationalityId: String = "",
    var representativeId: String = "",
    var isoCode: String = "",
    var reviewDate: String = "",
    var mobileNumber: String = "",
    var userType: Int = 0,
    var gender: Gender = Gender.MALE,
    var mobileNumberMasked: String = "",
    val isLoginBiometricsEnabled: Boolean = false,

    var image: String? = "",
    val shouldChangePassword: Boolean = false,
    val shouldShowTermsAndConditions: Boolean = false,
    val shouldChangeSec: Boolean = false,
    val carOwnerShip: Boolean = false,

    var maritalStatus: String? = null,
    var occupation: String? = null,
    var childNo: Int? = null,
    val region: String? = "",
    val eStatus: String? = "",
    val aStatus: String? = "",
    val dormantDate: String? = ""

) : Parcelable {

    /** Name of the nationality lookup whose code matches [nationalityCode], or "null" if none matches. */
    val nationalityName: String
        get() {
            // The session store is read on every access and nothing is cached. When no
            // nationality's eValue matches, find yields null, and toString on that null gives the
            // text "null".
            return SessionStore.getLookupResponse().nationalities.find { it.eValue == nationalityCode }.toString()
        }

    /**
     * A case-sensitive exact match against ACTIVE_STATUS, so "active" gives false. A null eStatus
     * also gives false, because equals on a null receiver is true only for a null argument.
     */
    val isActive: Boolean
        get() = eStatus.equals(ACTIVE_STATUS)

    override fun toString(): String {
        // The English name in an English locale, the Arabic one otherwise.
        return if (Locale.getDefault().language == "en") eFullName else aFullName
    }

    /**
     * The write order here is the contract with createFromParcel's positional constructor call.
     * Booleans go out as 1 or 0 and are read back as "not 0".
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(language)
        dest.writeInt(cid)
        dest.writeString(branch)
        dest.writeInt(rid)
        dest.writeString(userId)
        dest.writeString(birthDate)
        dest.writeString(address1)
        dest.writeString(address2)
        dest.writeString(eFullName)
        dest.writeString(aFirstName)
        dest.writeString(eFirstName)
        dest.writeString(username)
        dest.writeString(aFullName)
        dest.writeString(recordId)
        dest.writeString(eMail)
        dest.writeString(nationalityCode)
        dest.writeString(nationalityId)
        dest.writeString(representativeId)
        dest.writeString(isoCode)
        dest.writeString(reviewDate)
        dest.writeString(mobileNumber)
        dest.writeInt(userType)
        // The enum is stored by constant name and restored with Gender.valueOf, which throws if
        // the name matches no constant.
        dest.writeString(gender.name)
        dest.writeString(mobileNumberMasked)
        dest.writeInt(if (isLoginBiometricsEnabled) 1 else 0)
        // The nullable strings, image and those from maritalStatus onward, go out as-is because
        // writeString accepts null. They are read back without !!.
        dest.writeString(image)
        dest.writeInt(if (shouldChangePassword) 1 else 0)
        dest.writeInt(if (shouldShowTermsAndConditions) 1 else 0)
        dest.writeInt(if (shouldChangeSec) 1 else 0)
        dest.writeInt(if (carOwnerShip) 1 else 0)
        dest.writeString(maritalStatus)
        dest.writeString(occupation)
        // presence flag, then the value
        val childNo = childNo
        // The local copy above lets the compiler smart-cast the var property to Int. For example,
        // childNo = 3 writes 1 and then 3, while null writes only 0.
        if (childNo == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(childNo)
        }
        dest.writeString(region)
        dest.writeString(eStatus)
        dest.writeString(aStatus)
        dest.writeString(dormantDate)
    }

    /**
     * Returns 0 because the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    class ParcelCreator : Parcelable.Creator<CustProfile> {

        /**
         * Each non-null String slot is read with !!, so a null in any of them throws
         * NullPointerException. The childNo argument reads the presence flag and then reads a
         * value only when the flag is not 0, which keeps later slots aligned.
         */
        override fun createFromParcel(parcel: Parcel): CustProfile {
            return CustProfile(
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt(),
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
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                Gender.valueOf(parcel.readString()!!),
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()

            )
        }

        /**
         * Gives Android an empty array of the requested size to fill.
         */
        override fun newArray(size: Int): Array<CustProfile?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * The exact eStatus text that isActive treats as active.
         */
        const val ACTIVE_STATUS = "Active"

        @JvmField
        val CREATOR: Parcelable.Creator<CustProfile> = ParcelCreator()
    }
}
