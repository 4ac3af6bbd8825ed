/*
 * On click, finds the NavController that owns the given RequestAtmCardFragment and navigates up.
 * The fragment must be hosted by a NavHostFragment.
 */
package com.a2a.bsombanking.tabs.request.requestatmcard.ui;

import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

public final class RequestAtmCardNavigateUpListener implements View.OnClickListener {
    public final RequestAtmCardFragment fragment;

    public RequestAtmCardNavigateUpListener(RequestAtmCardFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        NavHostFragment.findNavController(this.fragment).navigateUp();
    }
}
