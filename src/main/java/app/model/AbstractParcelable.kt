/*
 * Parcelable base that reports no special contents and writes no fields.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable

abstract class AbstractParcelable : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
    }
}
