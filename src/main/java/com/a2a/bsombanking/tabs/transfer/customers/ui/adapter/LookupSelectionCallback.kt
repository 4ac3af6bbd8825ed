/*
 * Reacts to an account type pick by copying the row's form into its item and reporting the full
 * list. The chosen Lookup itself is unused, because readFormIntoItem reads the spinner's text
 * instead.
 */
package com.a2a.bsombanking.tabs.transfer.customers.ui.adapter

import app.account.ToAccount
import app.picker.BindingListAdapter
import com.a2a.datasource.lookup.model.Lookup

class LookupSelectionCallback(
    private val item: ToAccount,
    private val holder: BindingListAdapter.BindingViewHolder<*>,
    private val adapter: ToAccountCustomerAdapter,
    ) :
    (Lookup) -> Unit {
    override fun invoke(lookup: Lookup) {
        ToAccountCustomerAdapter.readFormIntoItem(holder, item)
        adapter.onDataListChanged(adapter.items)
    }
}
