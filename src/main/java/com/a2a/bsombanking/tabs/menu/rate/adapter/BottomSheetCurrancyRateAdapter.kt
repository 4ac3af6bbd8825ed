/*
 * Binds each Account2 in the currency picker list to an image-and-title row by passing the item to
 * the row binding's setAccount.
 */
package com.a2a.bsombanking.tabs.menu.rate.adapter

import app.model.Account2
import app.picker.BindingListAdapter
import app.databinding.ImageTitleBindingImpl as RowCountrySpinnerBinding

class BottomSheetCurrancyRateAdapter :
    BindingListAdapter<RowCountrySpinnerBinding, Account2>(RowCountrySpinnerBinding::inflate) {


    override fun bindItem(holder: BindingViewHolder<RowCountrySpinnerBinding>, position: Int, item: Account2) {
        val b = (holder.binding as RowCountrySpinnerBinding)
        b.setAccount(item)
    }

    }
