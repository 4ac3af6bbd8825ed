/*
 * Binds one form row per BillItem. LIST items fill the spinner from their options, and TEXT items
 * get a DynamicFieldsTextWatcher on the edit text. Every other type loses its watcher, is marked
 * required and reports the whole list through onItemsChanged.
 */
package com.a2a.bsombanking.tabs.menu.sep.adapter

import com.a2a.bsombanking.R
import com.a2a.core.extenstion.replaceTextWatcher
import app.databinding.RowDynamicFieldBinding
import app.form.BillItem
import app.picker.BindingListAdapter
import com.a2a.bsombanking.account.details.ui.FragmentActionLambda
import com.a2a.bsombanking.utilities.view.BaseEditText
import com.a2a.bsombanking.utilities.view.BaseSpinner
import com.a2a.datasource.billPayment.dto.FiledType

class DynamicFieldsAdapter(
    val onItemsChanged: (List<BillItem>) -> Unit
) : BindingListAdapter<RowDynamicFieldBinding, BillItem>(RowDynamicFieldBinding::inflate) {


    override fun bindItem(holder: BindingViewHolder<RowDynamicFieldBinding>, position: Int, item: BillItem) {
        val billItem = item

        val spinner: BaseSpinner = holder.itemView.findViewById(R.id.spinner)

        if(billItem.type==FiledType.LIST){
            // Null options give the spinner an empty list.
            BaseSpinner.populateWithDefaults(spinner,billItem.options
            ?: emptyList(),FragmentActionLambda(billItem, 18))
        }

        val editText:BaseEditText= holder.itemView.findViewById(R.id.billEditText)
        if(billItem.type==FiledType.TEXT){
            editText.editText.replaceTextWatcher(DynamicFieldsTextWatcher(this,position,editText,billItem))
        }
        else {
            // Clearing the watcher keeps a recycled view from feeding a previous TEXT row.
            editText.editText.replaceTextWatcher(null)
            items[position].isRequired = true
            // This runs on every bind of a non-TEXT row, so scrolling can report the list many
            // times.
            onItemsChanged(items)
        }
        // 13 is the data-binding variable id of the form item
        holder.setVariable(13, item)

    }


}
