/*
 * One parcelable key/value row; both fields default to empty strings.
 */
package com.a2a.bsombanking.confirmation.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Item(val key: String = "", val value: String = "") : Parcelable
