/*
 * Binds Bill rows inside swipe-reveal layouts. A single ViewBinderHelper tracks which row is open,
 * keyed by position, and allows one open row at a time. Taps on the row and on its icon go to
 * MailActionListener and PrepaidCallback, each built with this adapter, 1 and the bill.
 */
package com.a2a.bsombanking.tabs.menu.sep.adapter

import app.databinding.BillItemBinding as RowSepBillBinding
import app.picker.BindingListAdapter
import com.a2a.bsombanking.card.prepaid.PrepaidCallback
import com.a2a.bsombanking.tabs.menu.mailUtitiy.ui.MailActionListener
import com.a2a.core.extenstion.setOnClick
import com.a2a.datasource.billPayment.model.Bill
import com.chauthai.swipereveallayout.ViewBinderHelper

class BillsAdapter(
    val onPayClick: (Bill) -> Unit,
    val onDeleteClick: (Bill) -> Unit
) : BindingListAdapter<RowSepBillBinding, Bill>(RowSepBillBinding::inflate) {

    private val viewBinderHelper = ViewBinderHelper()


    override fun bindItem(holder: BindingViewHolder<RowSepBillBinding>, position: Int, item: Bill) {
        val item = item
        viewBinderHelper.setOpenOnlyOne(true)

        val binding = holder.binding
        // The key is the position, not the bill, so the open state stays with a position when
        // items move.
        viewBinderHelper.bind(binding.swipeLayout, position.toString())

        // setup clicks
        binding.rootLayout.setOnClick { MailActionListener(this, 1, item).invoke(it) }
        binding.iconImage.setOnClick {
            PrepaidCallback(this, 1, item).invoke(it)
        }
        // 4 is the data-binding variable id of the bill
        holder.setVariable(4, item)
    }

}
