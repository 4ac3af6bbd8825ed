/*
 * Text watcher for one bill's amount field. After each edit it stores the field's text as the
 * bill's amount, then calls the adapter's onSelected callback.
 */
package com.a2a.bsombanking.tabs.menu.sep.adapter;

import android.text.Editable;
import android.text.TextWatcher;

import com.a2a.datasource.billPayment.model.Bill;

public final class BillAmountTextWatcher implements TextWatcher {
    public final Bill bill;
    public final PaymentInquireAdapter listener;

    public BillAmountTextWatcher(Bill bill, PaymentInquireAdapter paymentInquireAdapter) {
        this.bill = bill;
        this.listener = paymentInquireAdapter;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // The amount is set before the callback so that the callback reads the new amount.
        this.bill.setAmount(String.valueOf(editable));
        // onSelected is fetched from the adapter at each edit, not when the watcher is built.
        this.listener.getOnSelected().invoke();
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }
}
