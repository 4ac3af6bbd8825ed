/*
 * Shows beneficiaries as list rows: the base adapter inflates each row through
 * RowBeneficiaryBinding::inflate, and bindItem puts every item into its own row's binding.
 */
package com.a2a.bsombanking.tabs.menu.managebeneficiary.adapter

import app.databinding.BeneficiaryInfoBinding as RowBeneficiaryBinding
import com.a2a.datasource.tabs.menu.banking_financial_services.manage_beneficiaries.model.Beneficiary
import app.picker.BindingListAdapter

class BeneficiaryWithinBankAdapter : BindingListAdapter<RowBeneficiaryBinding, Beneficiary>(
    RowBeneficiaryBinding::inflate
) {

    override fun bindItem(
        holder: BindingListAdapter.BindingViewHolder<RowBeneficiaryBinding>,
        position: Int,
        item: Beneficiary
    ) {
        // 27 is the binding variable id of the row's beneficiary
        holder.bind(27, item)
    }
}
