/*
 * Shows Template rows. Each item is handed to the row's data binding, and the first and second
 * buttons are wired to caller-supplied transfer and delete callbacks.
 */
package com.a2a.bsombanking.tabs.transfer.quicktransfer.adapter

import app.picker.BindingListAdapter
import app.databinding.TemplateDetailBinding as RowTemplateBinding
import com.a2a.core.extenstion.setOnClick
import com.a2a.datasource.tabs.transfer.model.Template

class QuickTransferAdapter(
    private val onDeleteClick: (template: Template) -> Unit,
    val onTransferClick: (template: Template) -> Unit
) : BindingListAdapter<RowTemplateBinding, Template>(RowTemplateBinding::inflate) {

    override fun bindItem(holder: BindingViewHolder<RowTemplateBinding>, position: Int, item: Template) {
        // 35 is the data-binding variable id of the row's template
        holder.bind(35, item)
        // The lambdas capture item, so each click reports the template that was bound at bind
        // time.
        holder.binding.run {
            firstButton.setOnClick { onTransferClick(item) }
            secondButton.setOnClick { onDeleteClick(item) }
        }
    }
}
