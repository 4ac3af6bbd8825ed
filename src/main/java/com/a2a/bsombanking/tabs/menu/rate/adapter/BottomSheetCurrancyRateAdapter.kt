package com.a2a.bsombanking.tabs.menu.rate.adapter

import app.model.Account2
import app.picker.BindingListAdapter
import com.a2a.bsombanking.databinding.RowCountrySpinnerBinding

/**
 * Picker rows bind the whole Account2 to the layout's account variable.
 */
class BottomSheetCurrancyRateAdapter :
    BindingListAdapter<Account2, RowCountrySpinnerBinding>(RowCountrySpinnerBinding::inflate) {


    override fun bindItem(holder: BindingViewHolder, position: Int, item: Account2) {
        val b = (holder.binding as RowCountrySpinnerBinding)
        b.account=item
    }

    }
