/*
 * A Parcelable with no state: writeToParcel writes nothing and CREATOR reads nothing, so every
 * unparcelled copy is a fresh, empty ActivityLog.
 */
package com.a2a.datasource.authentication.login.model

import android.os.Parcel
import android.os.Parcelable

/** The activity-log part of a login or OTP answer; the app reads none of its fields. */
class ActivityLog : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
    }

    /**
     * 0 means no file descriptors are parcelled.
     */
    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ActivityLog> {
        override fun createFromParcel(parcel: Parcel): ActivityLog = ActivityLog()

        override fun newArray(size: Int): Array<ActivityLog?> = arrayOfNulls(size)
    }
}
