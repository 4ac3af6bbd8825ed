/*
 * Routes a selection or click event to one of three transfer screens, chosen by the kind fixed at
 * construction. Kind 0 takes a DomainAccount, shows its balance and hides it from the destination
 * adapter. Kind 1 takes a View and submits the pending transfer. Every other kind takes a Template
 * and asks for confirmation before deleting it through TemplateClickListener. The fragment passed
 * in must be the subclass that matches the kind, or the casts throw.
 */
package com.a2a.bsombanking.tabs.transfer.my_accounts.ui

import android.view.View
import com.a2a.bsombanking.R
import com.a2a.bsombanking.account.domain.DomainAccount
import com.a2a.bsombanking.base.BaseFragment
import com.a2a.bsombanking.tabs.transfer.pending_request.ui.PendingTransferDetailsFragment
import com.a2a.bsombanking.tabs.transfer.quicktransfer.ui.QuickTransferFragment
import com.a2a.bsombanking.tabs.transfer.quicktransfer.ui.TemplateClickListener
import com.a2a.datasource.tabs.transfer.model.Template
import app.databinding.TransferFormBinding

class MyAccountsCallback(private val fragment: BaseFragment<*>, private val kind: Int) :
    (Any?) -> Any {
    override fun invoke(value: Any?): Any {
        return when (kind) {
            0 -> {
                val account = value as DomainAccount
                val myAccountsFragment = fragment as TransferBetweenMyAccountsFragment
                (myAccountsFragment.binding as TransferFormBinding).infoText.text = account.balance
                val adapter = myAccountsFragment.toAccountAdapter
                val selectedNumber = account.accountId ?: ""
                // The chosen source account is left out of the destination accounts
                adapter.filteredAccounts =
                    adapter.accounts.filter { it.account?.accountNumber != selectedNumber }
                adapter.notifyItemRangeChanged(0, adapter.items.size, null)
                Unit
            }
            1 -> {
                // The value is only cast to check that it is a View, and the transfer is submitted
                // with the same fixed argument whichever view was clicked.
                value as View
                (fragment as PendingTransferDetailsFragment).submitTransfer(4)
                Unit
            }
            else -> {
                val item = value as Template
                val quickTransferFragment = fragment as QuickTransferFragment
                // This branch only opens the confirmation dialog, and TemplateClickListener, given
                // the fragment and the template, handles what follows.
                quickTransferFragment.showDialog(
                    R.drawable.ic_delete,
                    quickTransferFragment.getString(R.string.delete),
                    quickTransferFragment.getString(R.string.are_you_sure_delete_template),
                    quickTransferFragment.getString(R.string.delete),
                    listener = TemplateClickListener(quickTransferFragment, item)
                )
                Unit
            }
        }
    }
}
