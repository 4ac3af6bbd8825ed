/*
 * Click handler for an account row's icon that forwards the clicked account and its position to
 * the adapter's onVisibilityToggle callback.
 */
package com.a2a.bsombanking.tabs.menu.manageaccount.adapter

import android.view.View
import com.a2a.bsombanking.account.domain.DomainAccount
import app.databinding.AccountHeaderBindingImpl as RowMangeAccountBinding
import app.picker.BindingListAdapter

class ShowHiddenClickListener(
    private val adapter: ManageAccountAdapter,
    private val holder: BindingListAdapter.BindingViewHolder<RowMangeAccountBinding>,
    private val account: DomainAccount
) : (View) -> Unit {
    override fun invoke(view: View) {
        // Read at click time, not at bind time, so moves since binding are reflected. It can be
        // RecyclerView.NO_POSITION (-1) if the holder is no longer bound.
        val position = holder.bindingAdapterPosition
        adapter.onVisibilityToggle(position, account)
    }
}
