/*
 * On click, asks the navigation controller that owns the given DepositInterestRateFragment to
 * navigate up. The fragment must sit inside a NavHostFragment's hierarchy when clicked.
 */
package com.a2a.bsombanking.tabs.request.depositinterestrate.ui;

import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

public final class DepositInterestRateNavigateUpListener implements View.OnClickListener {
    public final DepositInterestRateFragment fragment;

    public DepositInterestRateNavigateUpListener(DepositInterestRateFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        NavHostFragment.findNavController(this.fragment).navigateUp();
    }
}
