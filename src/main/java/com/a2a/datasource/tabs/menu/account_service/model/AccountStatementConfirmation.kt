/*
 * Bundles the account, date range, delivery method and branch of a statement request so it can
 * travel in a Parcel. Each nullable member is written as an int flag, 0 for null and 1 for
 * present, followed by that member's own parcel data. The creator reads each flag and only then
 * delegates to Account.CREATOR or Lookup.CREATOR, so write and read order must match.
 */
package com.a2a.datasource.tabs.menu.account_service.model

import android.os.Parcel
import android.os.Parcelable

import com.a2a.datasource.lookup.model.Lookup
import com.a2a.datasource.tabs.home.model.Account

data class AccountStatementConfirmation(
    private var account: Account?,
    private var dateFrom: String,
    private var dateTo: String,
    private var deliveryMethod: String,
    private var branch: Lookup?
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (account == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The nested object writes straight into the same parcel, so its data sits between the
            // flag and dateFrom.
            account?.writeToParcel(dest, flags)
        }
        dest.writeString(dateFrom)
        dest.writeString(dateTo)
        dest.writeString(deliveryMethod)
        if (branch == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            branch?.writeToParcel(dest, flags)
        }
    }

    class AccountStatementConfirmationCreator : Parcelable.Creator<AccountStatementConfirmation> {
        override fun createFromParcel(parcel: Parcel): AccountStatementConfirmation {
            // Arguments are evaluated in order, mirroring the write order: flag and account, then
            // three strings, then flag and branch.
            return AccountStatementConfirmation(
                    if (parcel.readInt() == 0) null else Account.CREATOR.createFromParcel(parcel),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    if (parcel.readInt() == 0) null else Lookup.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<AccountStatementConfirmation?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AccountStatementConfirmation> = AccountStatementConfirmationCreator()
    }
}
