package com.a2a.bsombanking.tabs.menu.sep.ui

import android.view.View
import com.a2a.datasource.billPayment.model.Bill

class BillClickListener(
    private val fragment: SepFragment,
    private val bill: Bill
) : View.OnClickListener {
    override fun onClick(view: View?) {
        // kind 1 selects the non-zero branch, so success of the delete shows a dialog rather than navigating.
        fragment.viewModel.deleteBill(bill, SepResultHandler(fragment, kind = 1))
    }
}
