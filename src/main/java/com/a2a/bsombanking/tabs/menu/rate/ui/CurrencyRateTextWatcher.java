/*
 * Text watcher that calls the owning CurrencyRateFragment's updateConversion after every edit of
 * the watched field. The before and during callbacks do nothing.
 */
package com.a2a.bsombanking.tabs.menu.rate.ui;

import android.text.Editable;
import android.text.TextWatcher;

public final class CurrencyRateTextWatcher implements TextWatcher {
    public final CurrencyRateFragment fragment;

    public CurrencyRateTextWatcher(CurrencyRateFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // Runs on every change, including deleting all text, so updateConversion must handle an
        // empty field.
        fragment.updateConversion();
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }
}
