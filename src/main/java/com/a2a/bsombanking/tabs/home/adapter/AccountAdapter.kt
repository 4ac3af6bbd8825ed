/*
 * Binds each account to one card row by handing it to the row layout's data-binding variable, so
 * no views are set here; the caller supplies the binding's inflate function.
 */
package com.a2a.bsombanking.tabs.home.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.a2a.bsombanking.account.domain.DomainAccount
import app.databinding.AccountSummaryBinding as RowCardBinding
import app.picker.BindingListAdapter

class AccountAdapter(
    createBinding: (LayoutInflater, ViewGroup?, Boolean) -> RowCardBinding
) : BindingListAdapter<RowCardBinding, DomainAccount>(createBinding) {

    override fun bindItem(
        holder: BindingViewHolder<RowCardBinding>,
        position: Int,
        item: DomainAccount
    ) {
        // 27 is the data-binding variable id the row layout binds the account to
        holder.setVariable(27, item)
    }
}
