/*
 * Text watcher bound to one customer row: each finished edit calls the adapter companion's
 * readFormIntoItem with the row's holder and its customer. It then reports the adapter's full item
 * list, rather than only the edited item, through onDataListChanged.
 */
package com.a2a.bsombanking.tabs.transfer.customers.ui.adapter;

import app.account.ToAccount;
import app.picker.BindingListAdapter;

import android.text.Editable;
import android.text.TextWatcher;

import java.util.List;

public final class CustomerSearchTextWatcher implements TextWatcher {
    public final ToAccountCustomerAdapter adapter;
    public final BindingListAdapter.BindingViewHolder holder;
    public final ToAccount customer;

    /**
     * The before-change and during-change callbacks do nothing; all work happens after the text
     * has changed.
     */
    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    public CustomerSearchTextWatcher(ToAccount toAccount, BindingListAdapter.BindingViewHolder bindingViewHolder, ToAccountCustomerAdapter toAccountCustomerAdapter) {
        this.adapter = toAccountCustomerAdapter;
        this.holder = bindingViewHolder;
        this.customer = toAccount;
    }

    @Override
    public final void afterTextChanged(Editable s) {
        ToAccountCustomerAdapter adapter = this.adapter;
        // getClass() throws NullPointerException on a null adapter, so nothing is read or reported
        // in that case.
        adapter.getClass();
        ToAccountCustomerAdapter.Companion.readFormIntoItem(this.holder, this.customer);
        List<ToAccount> list = adapter.getItems();
        adapter.getOnDataListChanged().invoke(list);
    }
}
