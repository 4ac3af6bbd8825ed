/*
 * Shows each item, the accounts of one section, as a row with a title and a horizontal paging list
 * of account cards. Every bind builds a new AccountAdapter for that list, fills it, wires card
 * clicks to onAccountSelected, snaps the list one card at a time and attaches the page indicator
 * dots. A tap on any card in any section ends in the single onAccountSelected callback.
 */
package com.a2a.bsombanking.tabs.home.adapter

import androidx.recyclerview.widget.PagerSnapHelper
import com.a2a.bsombanking.account.domain.DomainAccount
import app.databinding.AccountSummaryBinding as RowCardBinding
import app.databinding.PagerIndicatorBindingImpl2 as RowDashboardSectionBinding
import com.a2a.core.extenstion.attachSnapHelper
import com.a2a.core.utilities.SnapOnScrollListener
import app.picker.BindingListAdapter
import app.picker.setupRecyclerView
import ru.tinkoff.scrollingpagerindicator.RecyclerViewAttacher

class SectionAdapter(val onAccountSelected: (DomainAccount) -> Unit) :
    BindingListAdapter<RowDashboardSectionBinding, List<DomainAccount>>(
        RowDashboardSectionBinding::inflate
    ) {

    override fun bindItem(
        viewHolder: BindingViewHolder<RowDashboardSectionBinding>,
        position: Int,
        item: List<DomainAccount>
    ) {
        viewHolder.binding.apply {
            // The title is the string resource of the first account's type, so an empty section or
            // a type without a title leaves the text null.
            titleText.text = item.firstOrNull()?.type?.title?.let { root.context.getString(it) }

            // A fresh adapter per bind means a recycled row drops the previous section's cards.
            val accountAdapter = AccountAdapter(RowCardBinding::inflate).apply {
                replaceItems(item)
            }

            setupRecyclerView(0, accountAdapter, pagerList) {
                onAccountSelected(it)
            }
            // PagerSnapHelper settles the list on one whole card after each fling.
            pagerList.attachSnapHelper(PagerSnapHelper(), SnapOnScrollListener.Behavior.NOTIFY_ON_SCROLL_STATE_IDLE, HomeItemDiffCallback())

            // The indicator dots follow pagerList's scroll position.
            pagerIndicator.attachToPager(pagerList, RecyclerViewAttacher())
        }
    }
}
