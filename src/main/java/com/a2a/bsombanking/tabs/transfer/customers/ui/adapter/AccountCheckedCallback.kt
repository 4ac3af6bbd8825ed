/*
 * Handles a change on a row's second checkbox. It copies the row's form into its ToAccount item,
 * then sets the binding's checked variable to the opposite of the new state, and finally reports
 * the adapter's whole item list to onDataListChanged.
 */
package com.a2a.bsombanking.tabs.transfer.customers.ui.adapter

import android.widget.CompoundButton
import app.account.ToAccount
import app.picker.BindingListAdapter
import app.databinding.OptionsFormBinding as RowToAnotherCustomerBinding

class AccountCheckedCallback(
    private val item: ToAccount,
    private val holder: BindingListAdapter.BindingViewHolder<*>,
    private val adapter: ToAccountCustomerAdapter,
) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(button: CompoundButton?, isChecked: Boolean) {
        ToAccountCustomerAdapter.readFormIntoItem(holder, item)
        (holder.binding as RowToAnotherCustomerBinding).setChecked(
            !isChecked
        )
        adapter.onDataListChanged(adapter.items)
    }
}
