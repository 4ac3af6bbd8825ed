/*
 * Binds each ToAccount item of a transfer to an options form row and offers the given
 * beneficiaries in each row's spinner. Binding sets up text watchers, spinners and checkbox
 * listeners, and each of these writes the form back into its item through readFormIntoItem before
 * passing the whole list to onDataListChanged. A beneficiary picked in one row is hidden from the
 * choices of every other row.
 */
package com.a2a.bsombanking.tabs.transfer.customers.ui.adapter

import app.account.ToAccount
import app.picker.BindingListAdapter
import app.session.SessionStore
import app.databinding.OptionsFormBinding as RowToAnotherCustomerBinding
import com.a2a.bsombanking.tabs.menu.sep.adapter.CheckedChangeListener
import com.a2a.core.extenstion.getTrimmedText
import com.a2a.core.extenstion.replaceTextWatcher
import com.a2a.datasource.tabs.menu.banking_financial_services.manage_beneficiaries.model.Beneficiary

class ToAccountCustomerAdapter(
    val beneficiaries: List<Beneficiary>,
    val onDataListChanged: (List<ToAccount>) -> Unit,
) : BindingListAdapter<RowToAnotherCustomerBinding, ToAccount>(RowToAnotherCustomerBinding::inflate) {
    private val allBeneficiaries = beneficiaries

    companion object {
        // Fills the item either from the chosen saved beneficiary or from the typed-in fields
        fun readFormIntoItem(holder: BindingListAdapter.BindingViewHolder<*>?, item: ToAccount) {
            // A null holder, or a binding of another type, makes this cast throw.
            val binding = holder?.binding as RowToAnotherCustomerBinding

            // When checked, the account, name and relation come from the stored beneficiary and
            // may be null. Otherwise they are read, trimmed, from the name, amount and type
            // fields.
            if (binding.firstCheckBox.isChecked) {
                item.isExistBeneficiary = true
                item.accountNumber = item.beneficiary?.accountNumber
                item.beneficiaryName = item.beneficiary?.name
                item.beneficiaryRelation = item.beneficiary?.relation
            } else {
                item.isExistBeneficiary = false
                item.accountNumber = binding.nameEdit.editText.getTrimmedText()
                item.beneficiaryName = binding.amountEdit.editText.getTrimmedText()
                item.beneficiaryRelation = binding.typeSpinner.autoComplete.getTrimmedText()
            }
        }
    }

    override fun getItemCount() = items.size

    override fun bindItem(holder: BindingViewHolder<RowToAnotherCustomerBinding>, position: Int, item: ToAccount) {
        // Reports the list on every bind, before this row's fields are refreshed.
        onDataListChanged(items)
        val binding = holder?.binding as RowToAnotherCustomerBinding
        val amountTextWatcher =
            CustomerAmountTextWatcher(item, holder, this)
        binding.accountEdit.editText.replaceTextWatcher(amountTextWatcher)

        val nameTextWatcher =
            CustomerNameTextWatcher(item, holder, this)
        binding.bankSpinner.autoComplete.replaceTextWatcher(nameTextWatcher)

        val searchTextWatcher =
            CustomerSearchTextWatcher(item, holder, this)
        binding.nameEdit.editText.replaceTextWatcher(searchTextWatcher)

        // Gives the row an empty Beneficiary, so that later reads and id checks have an object to
        // work on.
        items[position].beneficiary = items[position].beneficiary ?: Beneficiary()

        // The field always shows this row's stored amount, even when it is empty.
        binding.accountEdit.editText.setText(items[position].amount)

        // Offer only beneficiaries that no other row has picked yet
        val beneficiariesFiltered =
            allBeneficiaries.filterNot {
                // For example, with saved beneficiaries A, B and C, row 0 holding A and row 2
                // holding an empty one, row 1 offers B and C. An empty Beneficiary adds a null id,
                // which hides any saved entry whose id is also null.
                items.filterIndexed { index, _ -> index != position }.map { benef -> benef.beneficiary?.id }.contains(it.id)
            }

        var beneficiaryCallBack =
            BeneficiarySelectionCallback(item, this, position)
        binding.bankSpinner.populate(
            beneficiariesFiltered, false,
            beneficiaryCallBack,
        )
        // The row shows the beneficiary it keeps.
        binding.bankSpinner.setSelectedItem(beneficiariesFiltered.indexOfFirst { it.id != null && it.id == item.beneficiary?.id })

        val accountTypesCallback =
            LookupSelectionCallback(item, holder, this)
        binding.typeSpinner.populate(
            SessionStore.getLookupResponse().accountTypes, false,
            accountTypesCallback,
        )


        // Reads the amount just set back into the item, trimmed.
        item.amount = binding.accountEdit.editText.getTrimmedText()
        val checkedChangeListener =
            CheckedChangeListener(item, holder, this, 1)
        binding.firstCheckBox.setOnCheckedChangeListener(checkedChangeListener)

        val accountCheckedListener =
            AccountCheckedCallback(item,holder,this)
        binding.secondCheckBox.setOnCheckedChangeListener(accountCheckedListener)
        // The last step syncs the item with the form as bound, including the checkbox state.
        readFormIntoItem(holder, item)
    }
}
