package com.a2a.bsombanking.tabs.request.changecardlimit.ui;

import android.view.View;

import kotlin.reflect.q_2;

/**
 * Holds the fragment and, on each click, calls r() on what q_2.m returns for it.
 */
public final class CardLimitNavigateUpListener implements View.OnClickListener {
    public final ChangeCardLimitFragment fragment;

    public CardLimitNavigateUpListener(ChangeCardLimitFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        q_2.m(fragment).r();
    }
}
