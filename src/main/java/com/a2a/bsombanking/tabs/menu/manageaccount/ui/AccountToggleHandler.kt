package com.a2a.bsombanking.tabs.menu.manageaccount.ui

import com.a2a.bsombanking.account.domain.DomainAccount
import com.a2a.bsombanking.authentication.signup.ui.FragmentCallback

class AccountToggleHandler(
    private val fragment: ManageAccountFragment,
    private val accounts: List<DomainAccount>
) : Function2<Int, DomainAccount, Unit> {
    private var observedOwner: Any? = null

    override fun invoke(position: Int, account: DomainAccount) {
        // The nested account's flag is flipped before the view model call, so the call gets the
        // new state; a null account flips nothing.
        account.account?.let { it.enabled = !it.enabled }
        fragment.viewModel.changeVisibilityAccount(account)
        val owner = fragment.viewLifecycleOwner
        if (observedOwner !== owner) {
            observedOwner = owner
            fragment.viewModel.visibilityUpdates.observe(owner, FunctionObserver { FragmentCallback<Any?>(fragment, 8)(it) })
        }
    }
}
