/*
 * Holds one lookup entry with Arabic and English descriptions and values, plus location, contact
 * and service fields, and picks which text to show from the device locale. Being Parcelable,
 * writeToParcel writes the constructor fields in a fixed order and CREATOR reads them back in that
 * same order, so both lists must change together.
 */
package com.a2a.datasource.lookup.model

import android.os.Parcel
import android.os.Parcelable
import java.util.Locale

data class Lookup(
	val aDesc: String = "",
	val aValue: String = "",
	val eDesc: String = "",
	val eValue: String = "",
	val srvID: String = "",
	val longitude: String = "",
	val latitude: String = "",
	val channel: String = "",
	val shortcut: String = "",
	val phoneNo: String = "",
	val distance: Double = 0.0,
	val image: String = "",
	val code: String = "",
	val id: Int = 0
) : Parcelable {
	/** Country fields: read from the lookup data when present, else false; not parcelled. */
	val allowsSwift: Boolean = false
	val allowsIBan: Boolean = false
	val isSwapKeys: Boolean = false
	
	fun getDisplayValue(): String {
		// Only the exact language code "en" selects eValue; any other locale, such as "fr", gets
		// aValue.
		return if (Locale.getDefault().language == "en") eValue else aValue
	}
	
	override fun describeContents(): Int = 0
	
	override fun toString(): String {
		// Uses the same locale rule as getDisplayValue but on the descriptions, so string
		// conversion yields eDesc or aDesc.
		return if (Locale.getDefault().language == "en") eDesc else aDesc
	}
	
	override fun writeToParcel(dest: Parcel, flags: Int) {
		dest.run {
			writeString(aDesc)
			writeString(aValue)
			writeString(eDesc)
			writeString(eValue)
			writeString(srvID)
			writeString(longitude)
			writeString(latitude)
			writeString(channel)
			writeString(shortcut)
			writeString(phoneNo)
			writeDouble(distance)
			writeString(image)
			writeString(code)
			writeInt(id)
		}
	}
	
	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<Lookup> = object : Parcelable.Creator<Lookup> {
			override fun createFromParcel(parcel: Parcel): Lookup {
				return parcel.run {
					// Each read must match the write order above; readString()!! throws if a null
					// string was written.
					Lookup(
						aDesc = readString()!!,
						aValue = readString()!!,
						eDesc = readString()!!,
						eValue = readString()!!,
						srvID = readString()!!,
						longitude = readString()!!,
						latitude = readString()!!,
						channel = readString()!!,
						shortcut = readString()!!,
						phoneNo = readString()!!,
						distance = readDouble(),
						image = readString()!!,
						code = readString()!!,
						id = readInt()
					)
				}
			}
			
			override fun newArray(size: Int): Array<Lookup?> {
				return arrayOfNulls(size)
			}
		}
	}
	
}
