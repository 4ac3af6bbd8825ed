package com.a2a.bsombanking.tabs.menu.manageaccount.adapter

import androidx.databinding.ObservableBoolean
import com.a2a.bsombanking.BR
import com.a2a.bsombanking.account.domain.DomainAccount
import com.a2a.bsombanking.databinding.RowMangeAccountBinding
import com.a2a.core.extenstion.setOnClick
import app.picker.BindingListAdapter

/**
 * onVisibilityToggle gets the row position and the account bound to that row when the show or hide
 * icon is clicked.
 */
class ManageAccountAdapter constructor(
    val onVisibilityToggle: (position: Int, account: DomainAccount) -> Unit
) : BindingListAdapter<DomainAccount, RowMangeAccountBinding>(
        RowMangeAccountBinding::inflate
    ) {

    override fun bindItem(
        holder: BindingViewHolder<RowMangeAccountBinding>,
        position: Int,
        item: DomainAccount,
    ) {
        val account = item
        holder.t(BR.item, account)
        ObservableBoolean().set(account.enabled)
        // Each bind sets a new listener, so a recycled row reports the account it shows now.
        holder.t.also { binding ->
            binding.ivShowHidden.setOnClick(ShowHiddenClickListener(this, holder, account))
        }
    }
}
