/*
 * A parcelable group of Item rows, shown together as one nested list.
 */
package com.a2a.bsombanking.confirmation.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Items(val list: List<Item> = emptyList()) : Parcelable
