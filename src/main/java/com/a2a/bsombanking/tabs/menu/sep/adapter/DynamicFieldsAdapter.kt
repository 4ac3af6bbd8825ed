package com.a2a.bsombanking.tabs.menu.sep.adapter

import com.a2a.bsombanking.R
import com.a2a.bsombanking.databinding.RowDynamicFieldBinding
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
    private val onItemsChanged: (List<BillItem>) -> Unit
) : BindingListAdapter<BillItem>(RowDynamicFieldBinding::inflate) {


    override fun bind(holder: BindingViewHolder, position: Int, item: BillItem) {
        val billItem = item

        val spinner: BaseSpinner = holder.itemView.findViewById(R.id.spinner)

        // LIST fields get a spinner filled from the field's options; null options give an empty
        // spinner.
        if(billItem.type==FiledType.LIST){
            BaseSpinner.populateWithDefaults(spinner,billItem.options?.values
            ?: emptyList(),FragmentActionLambda(billItem, 18), 2)
        }

        // TEXT fields report edits through a text watcher; any other type is marked required and
        // the list is reported on each bind.
        if(billItem.type==FiledType.TEXT){
            val editText:BaseEditText= holder.itemView.findViewById(R.id.billEditText)
            editText.editText.addTextChangedListener(DynamicFieldsTextWatcher(this,position,editText,billItem))
        }
        else {
            items[position].setRequired(true)
            onItemsChanged(items)
        }
        // 13 is the data-binding variable id of the form item
        holder.setVariable(13, item)

    }


}
