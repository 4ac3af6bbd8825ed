/*
 * Binds each DomainAccount to an account header row through data binding. It also wires the row's
 * icon to a ShowHiddenClickListener, which reports the row's current position and account back
 * through onVisibilityToggle. The adapter keeps no toggle state itself: the caller's callback
 * decides what a toggle does.
 */
package com.a2a.bsombanking.tabs.menu.manageaccount.adapter

import androidx.databinding.ObservableBoolean
import com.a2a.bsombanking.BR
import com.a2a.bsombanking.account.domain.DomainAccount
import app.databinding.AccountHeaderBindingImpl as RowMangeAccountBinding
import com.a2a.core.extenstion.setOnClick
import app.picker.BindingListAdapter

class ManageAccountAdapter constructor(
    val onVisibilityToggle: (position: Int, account: DomainAccount) -> Unit
) : BindingListAdapter<RowMangeAccountBinding, DomainAccount>(
        RowMangeAccountBinding::inflate
    ) {

    override fun bindItem(
        holder: BindingViewHolder<RowMangeAccountBinding>,
        position: Int,
        item: DomainAccount,
    ) {
        val account = item
        // Sets the binding's `item` variable, so the layout's bound expressions read this account.
        holder.setVariable(BR.item, account)
        ObservableBoolean().set(account.active)
        // A new listener is made on each bind so that it captures the account now shown in this
        // recycled holder.
        holder.binding.also { binding ->
            binding.iconView.setOnClick(ShowHiddenClickListener(this, holder, account))
        }
    }
}
