/*
 * Click handler that asks the SepFragment's view model to refresh on every click.
 */
package com.a2a.bsombanking.tabs.menu.sep.ui;

import android.view.View;

public final class SepFragmentClickListener implements View.OnClickListener {
    public final SepFragment fragment;

    public SepFragmentClickListener(SepFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // The view model is looked up at click time, not when the listener is built.
        this.fragment.getViewModel().refresh();
    }
}
