package com.a2a.bsombanking.tabs.transfer.my_accounts.adapter

import app.account.ToAccount
import app.picker.BindingListAdapter
import app.settings.SettingsCallback
import androidx.core.widget.doAfterTextChanged
import app.dispatch2.TextWatcherAdapter
import com.a2a.core.extenstion.replaceTextWatcher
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
        val amountField = binding.amountEdit.editText
        amountField.replaceTextWatcher(TextWatcherAdapter({ item.amount = amountField.text.toString(); onDataListChanged(items) }, amountField))
        val spinner: BaseSpinner = binding.currencySpinner
        spinner.autoComplete.doAfterTextChanged { onDataListChanged(items) }
        // The field always shows this row's stored amount, even when it is empty.
        binding.amountEdit.editText.setText(items[position].amount)
        // Offer only accounts that are not already chosen in another row, so this row's own account stays offered
        val offered = filteredAccounts.filterNot { domainAccount ->
            items.filterIndexed { index, _ -> index != position }.map { it.account.account?.accountNumber }.contains(domainAccount.account?.accountNumber)
        }
        spinner.setItems(
            offered,
            false,
            AccountSelectionHandler(item, this, position)
        )
        // The row shows the account it keeps.
        spinner.setSelectedItem(offered.indexOfFirst { it.account != null && it.account?.accountNumber == item.account.account?.accountNumber })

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
