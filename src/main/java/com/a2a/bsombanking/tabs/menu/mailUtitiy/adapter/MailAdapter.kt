/*
 * Binds each Box to a swipe-to-reveal mail row and forwards row taps and delete-arrow taps to the
 * constructor callbacks. Selection state lives on the Box objects themselves: the radio button
 * writes `selected`, a long press flips `holdPress` on every item, and `selectAll` marks all items
 * selected.
 */
package com.a2a.bsombanking.tabs.menu.mailUtitiy.adapter

import app.databinding.BoxItemBinding as RowMailUtilityBinding
import com.a2a.core.extenstion.setOnClick
import com.a2a.datasource.tabs.menu.mailUtility.model.Box
import com.chauthai.swipereveallayout.ViewBinderHelper
import app.picker.BindingListAdapter

class MailAdapter(
    private val selectionEnabled: Boolean,
    private val onDeleteClick: (Box) -> Unit,
    private val onMailClick: (Box) -> Unit,
    private val onSelectionChanged: (Boolean) -> Unit
) : BindingListAdapter<RowMailUtilityBinding, Box>(RowMailUtilityBinding::inflate) {

    /**
     * Holds the open/closed state of each row's swipe layout by string key, so the state is kept
     * when rows are rebound.
     */
    private val viewBinderHelper = ViewBinderHelper()

    override fun bindItem(
        holder: BindingListAdapter.BindingViewHolder<RowMailUtilityBinding>, position: Int, item: Box
    ) {
        // data-binding variable ids: 5 = item, 19 = selection enabled
        holder.setVariable(5, item)
        holder.setVariable(19, selectionEnabled)
        // Only one row can be swiped open at a time; opening another closes the previous one.
        viewBinderHelper.setOpenOnlyOne(true)
        // The key is the row position, so swipe state follows the position rather than the item,
        // e.g. the row at index 3 uses key "3".
        viewBinderHelper.bind(
            holder.binding.revealLayout, position.toString()

        )
        holder.binding.arrowImage.setOnClick {
            onDeleteClick(item)
        }
        holder.binding.contentLayout.setOnClick {
            onMailClick(item)
        }
        holder.binding.selectRadio.setOnClick {
            // Copies the radio's checked state into the item after each tap.
            item.selected = holder.binding.selectRadio.isChecked
        }
        holder.binding.contentLayout.setOnLongClickListener {
            // Passes the negation of the pressed item's old `holdPress`, e.g. false gives true,
            // and then every item flips too.
            onSelectionChanged(!item.holdPress)
            items.map { item ->
                item.holdPress = !item.holdPress
            }
            // Returning true consumes the long press, so the content click handler does not also
            // fire.
            true
        }
    }

    /**
     * Changes only the data; rows show it once they are rebound.
     */
    fun selectAll() {
        items.map {
            it.selected = true
        }
    }

}
