/*
 * Toggle callback for the account list: it flips the nested account's enabled flag and passes the
 * account to the fragment's view model.
 */
package com.a2a.bsombanking.tabs.menu.manageaccount.ui

import com.a2a.bsombanking.account.domain.DomainAccount

class AccountToggleHandler(
    private val fragment: ManageAccountFragment,
    private val accounts: List<DomainAccount>
) : Function2<Int, DomainAccount, Unit> {
    override fun invoke(position: Int, account: DomainAccount) {
        // If account.account is null, nothing is flipped, but the view model is still called.
        account.account?.let { it.enabled = !it.enabled }
        fragment.viewModel.changeVisibilityAccount(account)
    }
}
