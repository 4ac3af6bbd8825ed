/*
 * Handles a checkbox toggle for one of two row kinds. Kind 0 treats target as a Bill and payload
 * as a PaymentInquireAdapter, and any other kind treats them as a ToAccount and a
 * ToAccountCustomerAdapter. The casts follow kind, so a mismatched pairing throws
 * ClassCastException.
 */
package com.a2a.bsombanking.tabs.menu.sep.adapter

import android.widget.CompoundButton
import app.account.ToAccount
import app.databinding.AbstractOptionsFormBinding
import app.databinding.RowInquireExpandableBinding
import app.picker.BindingListAdapter.BindingViewHolder
import com.a2a.bsombanking.tabs.transfer.customers.ui.adapter.ToAccountCustomerAdapter
import com.a2a.datasource.billPayment.model.Bill

class CheckedChangeListener
    (
    private val target: Any,
    private val holder: BindingViewHolder<*>,
    private val payload: Any,
    private val kind: Int,
) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        when (kind) {
            0 -> {
                val bill = target as Bill
                val adapter = payload as PaymentInquireAdapter
                // The flag is set before executePendingBindings so the row redraws from the new
                // state, and only then is the adapter notified.
                bill.checked = isChecked
                (holder.binding as RowInquireExpandableBinding).executePendingBindings()
                adapter.onSelected()
            }

            else -> {
                val item = target as ToAccount
                val adapter = payload as ToAccountCustomerAdapter

                // The form is read into the item first, so typed values survive when the list is
                // republished.
                ToAccountCustomerAdapter.readFormIntoItem(holder, item)
                (holder.binding as AbstractOptionsFormBinding).setChecked(isChecked)
                adapter.onDataListChanged(adapter.items)
            }
        }
    }
}
