/*
 * Text watcher for one customer row of ToAccountCustomerAdapter. After each edit it stores the
 * text as that customer's amount and calls the companion's readFormIntoItem with the row's holder
 * and the same customer. It then hands the adapter's whole item list to onDataListChanged.
 */
package com.a2a.bsombanking.tabs.transfer.customers.ui.adapter;

import app.account.ToAccount;
import app.picker.BindingListAdapter;

import android.text.Editable;
import android.text.TextWatcher;

import java.util.List;

public final class CustomerAmountTextWatcher implements TextWatcher {
    public final ToAccountCustomerAdapter adapter;
    public final ToAccount customer;
    public final BindingListAdapter.BindingViewHolder holder;

    @Override
    public final void afterTextChanged(Editable editable) {
        // String.valueOf turns a null Editable into the string "null" instead of throwing.
        String valueOf = String.valueOf(editable);
        ToAccount toAccount = this.customer;
        // getClass() throws NullPointerException on a null customer before its amount is changed.
        toAccount.getClass();
        toAccount.setAmount(valueOf);
        ToAccountCustomerAdapter adapter = this.adapter;
        adapter.getClass();
        ToAccountCustomerAdapter.Companion.readFormIntoItem(this.holder, toAccount);
        List<ToAccount> list = adapter.getItems();
        adapter.getOnDataListChanged().invoke(list);
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    public CustomerAmountTextWatcher(ToAccount toAccount, BindingListAdapter.BindingViewHolder bindingViewHolder, ToAccountCustomerAdapter toAccountCustomerAdapter) {
        this.customer = toAccount;
        this.adapter = toAccountCustomerAdapter;
        this.holder = bindingViewHolder;
    }
}
