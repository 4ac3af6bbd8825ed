/*
 * Binds each Account2 to a detail-summary row and stripes the rows by position. The item goes to
 * the binding through the generic setVariable call, and the row background is set from the
 * position.
 */
package com.a2a.bsombanking.tabs.menu.rate.adapter

import android.graphics.Color
import app.locator.ServiceLocator
import app.model.Account2
import app.picker.BindingListAdapter
import com.a2a.bsombanking.R
import app.databinding.DetailSummaryBindingImpl as RowCurrancyRateBinding

class CurrencyRateAdapter : BindingListAdapter<RowCurrancyRateBinding, Account2>(RowCurrancyRateBinding::inflate) {

    override fun bindItem(holder: BindingViewHolder<RowCurrancyRateBinding>, position: Int, item: Account2) {
        holder.binding.setVariable(27, item)
        val b = (holder.binding as RowCurrancyRateBinding)
        // Even rows take the themed colour, odd rows a fixed one
        if (position >= 0 && position % 2 == 0)
            // Color.BLACK is passed as the fallback value for the themed colour lookup.
            b.rootLayout.setBackgroundColor(ServiceLocator.resolveColor(b.root.context, 2130969263, Color.BLACK))
        else
            b.rootLayout.setBackgroundColor(b.root.context.getColor(R.color.primary))
    }
}
