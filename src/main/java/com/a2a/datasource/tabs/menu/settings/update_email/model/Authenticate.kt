/*
 * Parcelable holder for a utr and pin pair, both defaulting to empty.
 */
package com.a2a.datasource.tabs.menu.settings.update_email.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Authenticate(
    var utr: String = "",
    var pin: String = "",
) : Parcelable
