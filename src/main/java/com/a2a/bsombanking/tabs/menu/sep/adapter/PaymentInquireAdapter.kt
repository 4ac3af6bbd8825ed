package com.a2a.bsombanking.tabs.menu.sep.adapter

import app.databinding.RowInquireExpandableBinding
import app.picker.BindingListAdapter
import com.a2a.core.extenstion.replaceTextWatcher
import com.a2a.datasource.billPayment.model.Bill

class PaymentInquireAdapter(
    val onSelected: () -> Unit,
) : BindingListAdapter<RowInquireExpandableBinding, Bill>(RowInquireExpandableBinding::inflate) {

    override fun bindItem(holder: BindingViewHolder<RowInquireExpandableBinding>, position: Int, item: Bill) {
        val bill = item
        val binding=holder.binding
        // The old watcher goes before the bill is bound: binding writes its amount into the field.
        binding.amountText.editText.replaceTextWatcher(null)
        // 20 is the data-binding variable id of the bill
        holder.setVariable(20, item)
        binding.amountText.editText.replaceTextWatcher(BillAmountTextWatcher(bill,this))
        // Kind 0 makes the listener treat the target as a Bill and the payload as this adapter.
        val customerListener= CheckedChangeListener(bill, holder, this,0)
        binding.checkBox.setOnCheckedChangeListener(customerListener)

    }


}
