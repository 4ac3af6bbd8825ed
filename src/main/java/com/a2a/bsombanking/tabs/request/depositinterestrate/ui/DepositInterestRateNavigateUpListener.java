package com.a2a.bsombanking.tabs.request.depositinterestrate.ui;

import android.view.View;

import kotlin.reflect.q_2;

public final class DepositInterestRateNavigateUpListener implements View.OnClickListener {
    public final DepositInterestRateFragment fragment;

    public DepositInterestRateNavigateUpListener(DepositInterestRateFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Uses the fragment captured at construction; the field is final, so it is never swapped.
        q_2.m(this.fragment).r();
    }
}
