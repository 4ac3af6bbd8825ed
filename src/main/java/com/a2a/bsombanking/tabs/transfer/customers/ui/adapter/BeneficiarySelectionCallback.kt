/*
 * Applies a beneficiary picked in a row's spinner. It stores the pick on that row's item, asks the
 * rows after this position to rebind so their filtered choices leave it out, then reports the full
 * list.
 */
package com.a2a.bsombanking.tabs.transfer.customers.ui.adapter

import app.account.ToAccount
import com.a2a.datasource.tabs.menu.banking_financial_services.manage_beneficiaries.model.Beneficiary

class BeneficiarySelectionCallback(
    private val item: ToAccount,
    private val adapter: ToAccountCustomerAdapter,
    private val position: Int
    ) :
    (Beneficiary) -> Unit {
    override fun invoke(benficiary: Beneficiary) {
        item.beneficiary = benficiary
        adapter.notifyItemRangeChanged(
            position + 1,
            adapter.items.size,
            null)
        adapter.onDataListChanged(adapter.items)
    }
}
