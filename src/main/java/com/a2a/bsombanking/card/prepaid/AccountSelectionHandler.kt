/*
 * Stores the account picked in the reload screen on the fragment's view model and shows that
 * account's currency on the fragment's label.
 */
package com.a2a.bsombanking.card.prepaid

import com.a2a.bsombanking.account.domain.DomainAccount

import listeners.OnInvokeListener

class AccountSelectionHandler(val fragment: ReloadCardFragment) : OnInvokeListener<Any?> {

    override fun invoke(result: Any?): Any? {
        // The cast throws ClassCastException unless the picker hands back a DomainAccount.
        val domainAccount = result as DomainAccount
        val fragment = fragment

        val vm = fragment.viewModel.apply {
            this.domainAccount.value = domainAccount
        }

        with(vm) {

            fragment.binding!!.labelView.text = domainAccount.currency
        }

        return Unit
    }
}
