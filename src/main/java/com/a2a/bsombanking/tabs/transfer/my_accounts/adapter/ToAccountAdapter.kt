package com.a2a.bsombanking.tabs.transfer.my_accounts.adapter

import app.account.ToAccount
import app.picker.BindingListAdapter
import app.settings.SettingsCallback
import androidx.core.widget.doAfterTextChanged
import com.a2a.bsombanking.account.domain.DomainAccount
import app.databinding.EditSpinnerBindingImpl as RowToAccountBinding
import com.a2a.bsombanking.utilities.view.BaseSpinner

class ToAccountAdapter(
    val accounts: MutableList<DomainAccount>,
    val onDataListChanged: (MutableList<ToAccount>) -> Unit
): BindingListAdapter<RowToAccountBinding, ToAccount>(
    RowToAccountBinding::inflate,
    SettingsCallback(null)) {

    /**
     * This is the same list instance as accounts, not a copy.
     */
    var filteredAccounts: List<DomainAccount> =  accounts

    override fun getItemCount(): Int = items.size

    override fun bindItem(
        holder: BindingViewHolder<RowToAccountBinding>,
        position: Int,
        item: ToAccount
    ) {

        // Runs on every bind, so the listener receives the list each time any row is rebound.
        onDataListChanged(items)
        val binding = holder.binding
        binding.amountEdit.editText.doAfterTextChanged { item.amount = it.toString(); onDataListChanged(items) }
        val spinner: BaseSpinner = binding.currencySpinner
        spinner.autoComplete.doAfterTextChanged { onDataListChanged(items) }
        // Clears this row's choice before filtering, so the row's own previous account is offered
        // again.
        items[position].account = DomainAccount()
        // An empty amount leaves the field's current text untouched.
        if (items[position].amount.isNotEmpty()) {
            binding.amountEdit.editText.setText(items[position].amount)
        }
        // Offer only accounts that are not already chosen in a row
        spinner.setItems(
            filteredAccounts.filterNot { domainAccount ->
                items.map { it.account.account?.accountNumber }.contains(domainAccount.account?.accountNumber)
            },
            false,
            AccountSelectionHandler(item, this, position)
        )

    }

    /** Adds a destination row (at most three) and tells the listener. */
    fun addItem(item: ToAccount) {
        if (items.size < 3) {
            items.add(item)
            notifyItemInserted(items.size - 1)
        }
        onDataListChanged(items)
    }

    /** Removes the last destination row, keeping at least one, and tells the listener. */
    fun removeLastItem() {
        if (items.size > 1) {
            items.removeAt(items.size - 1)
            notifyItemRemoved(items.size)
        }
        onDataListChanged(items)
    }
}
