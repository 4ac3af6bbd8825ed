/*
 * Holds a key/value text pair and makes it Parcelable. CREATOR rebuilds an item by reading the two
 * strings in the same order that writeToParcel writes them, and equality and hashing use both
 * fields.
 */
package com.a2a.datasource.tabs.menu.tools

import android.os.Parcel
import android.os.Parcelable

class ToolsConfirmationItem(
	private val key: String,
	private val value: String): Parcelable {

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<ToolsConfirmationItem> = object : Parcelable.Creator<ToolsConfirmationItem> {
			override fun createFromParcel(src: Parcel): ToolsConfirmationItem {
				// The !! throws only on a null string, which writeToParcel cannot write because
				// both fields are non-null.
				return ToolsConfirmationItem(
					src.readString()!!,
					src.readString()!!
				)
			}
			override fun newArray(size: Int): Array<ToolsConfirmationItem?> {
				return arrayOfNulls(size)
			}
		}
	}

	override fun toString(): String {
		return "ToolsConfirmationItem(key=$key, value=$value)"
	}

	override fun describeContents() = 0

	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is ToolsConfirmationItem) return false

		if (key != other.key) return false
		if (value != other.value) return false

		return true
	}

	override fun hashCode(): Int {
		var result = key.hashCode()
		// Combining the two field hashes with the factor 31 keeps hashCode consistent with equals.
		result = 31 * result + value.hashCode()
		return result
	}

	override fun writeToParcel(dest: Parcel, flags: Int)= with(dest) {
		writeString(key)
		writeString(value)
	}

}
