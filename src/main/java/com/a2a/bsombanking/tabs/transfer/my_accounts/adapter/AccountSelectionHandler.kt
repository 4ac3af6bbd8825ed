/*
 * Called when a row's spinner picks an account: stores it on that row, rebinds the rows after it
 * so they recompute which accounts they offer, and reports the list.
 */
package com.a2a.bsombanking.tabs.transfer.my_accounts.adapter

import app.account.ToAccount
import com.a2a.bsombanking.account.domain.DomainAccount

class AccountSelectionHandler(
    private val item: ToAccount,
    private val adapter: ToAccountAdapter,
    private val position: Int
) : (DomainAccount) -> Unit {
    override fun invoke(account: DomainAccount) {
        item.account = account
        adapter.notifyItemRangeChanged(position+1, adapter.items.size)
        adapter.onDataListChanged(adapter.items)
    }
}
