/*
 * Shows Lookup items as list rows, with each row inflated from the lookup item layout.
 */
package com.a2a.bsombanking.tabs.menu.bankproducts.adapter

import app.picker.BindingListAdapter
import com.a2a.bsombanking.BR
import app.databinding.LookupItemBinding as RowProductBinding
import com.a2a.datasource.lookup.model.Lookup

class BankProductAdapter :
    BindingListAdapter<RowProductBinding, Lookup>(RowProductBinding::inflate) {

    override fun bindItem(
        holder: BindingViewHolder<RowProductBinding>,
        position: Int, item: Lookup,
    ) {
        // The item is handed to the layout through its obj binding variable, so the layout must
        // declare that variable.
        holder.setVariable(BR.obj, item)

    }
}
