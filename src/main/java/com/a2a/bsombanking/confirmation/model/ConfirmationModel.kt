/*
 * The confirmation screen's parcelable argument: groups of rows plus the confirm button's label
 * resource.
 */
package com.a2a.bsombanking.confirmation.model

import android.os.Parcelable
import androidx.annotation.StringRes
import kotlinx.parcelize.Parcelize

@Parcelize
data class ConfirmationModel(
    val list: List<Items> = emptyList(),
    @StringRes val buttonTitle: Int = com.a2a.bsombanking.R.string.cont
) : Parcelable
