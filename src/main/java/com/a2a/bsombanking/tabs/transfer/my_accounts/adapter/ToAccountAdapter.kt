package com.a2a.bsombanking.tabs.transfer.my_accounts.adapter

import app.account.ToAccount
import app.picker.BindingListAdapter
import app.settings.SettingsCallback
import com.a2a.bsombanking.account.domain.DomainAccount
import com.a2a.bsombanking.databinding.RowToAccountBinding
import com.a2a.bsombanking.locator.ui.SearchTextWatcher
import com.a2a.bsombanking.tabs.menu.sep.ui.SwitchTextWatcher
import com.a2a.bsombanking.utilities.view.BaseSpinner

class ToAccountAdapter(
    private val accounts: MutableList<DomainAccount>,
    val onDataListChanged: (MutableList<ToAccount>) -> Unit
): BindingListAdapter<ToAccount, RowToAccountBinding>(
    RowToAccountBinding::inflate,
    SettingsCallback(null)) {

    /**
     * This is the same list instance as accounts, not a copy.
     */
    var filteredAccounts =  accounts

    override fun getItemCount(): Int = items.size

    override fun bindItem(
        holder: BindingViewHolder<RowToAccountBinding>,
        position: Int,
        item: ToAccount
    ) {

        // Runs on every bind, so the listener receives the list each time any row is rebound.
        onDataListChanged(items)
        val binding = holder.binding
        binding.etAmount.editText.addTextChangedListener(SearchTextWatcher(item, 1, this))
        val spinner: BaseSpinner = binding.spinnerAccount
        spinner.autoComplete.addTextChangedListener(SwitchTextWatcher(this, 1))
        // Clears this row's choice before filtering, so the row's own previous account is offered
        // again.
        items[position].account = DomainAccount()
        // An empty amount leaves the field's current text untouched.
        if (items[position].amount.isNotEmpty()) {
            binding.etAmount.editText.setText(items[position].amount)
        }
        // Offer only accounts that are not already chosen in a row
        spinner.setItems(
            filteredAccounts.filterNot { domainAccount ->
                items.map { it.account.accountNumber }.contains(domainAccount.account?.accountNumber)
            },
            false,
            AccountSelectionHandler(item, this, position)
        )

    }

}
