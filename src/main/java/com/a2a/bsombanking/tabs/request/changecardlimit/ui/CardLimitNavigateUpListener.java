package com.a2a.bsombanking.tabs.request.changecardlimit.ui;

import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

/**
 * Holds the fragment and, on each click, navigates up from it.
 */
public final class CardLimitNavigateUpListener implements View.OnClickListener {
    public final ChangeCardLimitFragment fragment;

    public CardLimitNavigateUpListener(ChangeCardLimitFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        NavHostFragment.findNavController(fragment).navigateUp();
    }
}
