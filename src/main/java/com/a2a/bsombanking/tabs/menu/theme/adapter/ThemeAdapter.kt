/*
 * Binds each colour resource id in the list to one row. The id is handed to the binding, and the
 * colour it resolves to tints the button and colours all three labels.
 */
package com.a2a.bsombanking.tabs.menu.theme.adapter

import app.databinding.TintedButtonBindingImpl as RowThemeBinding
import androidx.core.content.ContextCompat as ContextColors
import app.picker.BindingListAdapter

// Binding variable id that receives the row's colour resource
const val ITEM_THEME = 9

class ThemeAdapter : BindingListAdapter<RowThemeBinding, Int>(RowThemeBinding::inflate) {
    override fun bindItem(
        holder: BindingListAdapter.BindingViewHolder<RowThemeBinding>,
        position: Int,
        item: Int,
    ) {
        holder.setVariable(ITEM_THEME, item)
        holder.binding.button.backgroundTintList = ContextColors.getColorStateList(holder.binding.root.context, item)
        // Context.getColor throws Resources.NotFoundException when the item is not a colour
        // resource, so every list item must be a colour id.
        holder.binding.thirdLabel.setTextColor(holder.binding.root.context.getColor(item))
        holder.binding.firstLabel.setTextColor(holder.binding.root.context.getColor(item))
        holder.binding.secondLabel.setTextColor(holder.binding.root.context.getColor(item))
    }
}
