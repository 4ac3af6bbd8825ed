package com.a2a.bsombanking.tabs.menu.sep.adapter

import com.a2a.bsombanking.R
import app.databinding.RowDynamicFieldBinding
import app.form.BillItem
import app.picker.BindingListAdapter
import com.a2a.bsombanking.account.details.ui.FragmentActionLambda
import com.a2a.bsombanking.utilities.view.BaseEditText
import com.a2a.bsombanking.utilities.view.BaseSpinner
import com.a2a.datasource.billPayment.dto.FiledType

/**
 * onItemsChanged receives the whole items list, not just the changed field.
 */
class DynamicFieldsAdapter(
    val onItemsChanged: (List<BillItem>) -> Unit
) : BindingListAdapter<RowDynamicFieldBinding, BillItem>(RowDynamicFieldBinding::inflate) {


    override fun bindItem(holder: BindingViewHolder<RowDynamicFieldBinding>, position: Int, item: BillItem) {
        val billItem = item

        val spinner: BaseSpinner = holder.itemView.findViewById(R.id.spinner)

        // LIST fields get a spinner filled from the field's options; null options give an empty
        // spinner.
        if(billItem.type==FiledType.LIST){
            BaseSpinner.populateWithDefaults(spinner,billItem.options
            ?: emptyList(),FragmentActionLambda(billItem, 18))
        }

        // TEXT fields report edits through a text watcher; any other type is marked required and
        // the list is reported on each bind.
        val boundEditText: BaseEditText = holder.itemView.findViewById(R.id.billEditText)
        (boundEditText.editText.tag as? DynamicFieldsTextWatcher)?.let { boundEditText.editText.removeTextChangedListener(it) }
        boundEditText.editText.tag = null
        if(billItem.type==FiledType.TEXT){
            val editText:BaseEditText= holder.itemView.findViewById(R.id.billEditText)
            val watcher = DynamicFieldsTextWatcher(this,position,editText,billItem)
            editText.editText.tag = watcher
            editText.editText.addTextChangedListener(watcher)
        }
        else {
            items[position].isRequired = true
            onItemsChanged(items)
        }
        // 13 is the data-binding variable id of the form item
        holder.setVariable(13, item)

    }


}
