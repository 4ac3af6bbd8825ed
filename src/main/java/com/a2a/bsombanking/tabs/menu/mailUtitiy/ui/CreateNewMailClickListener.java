/*
 * Click handler that sends the held CreateNewMailFragment to the mailUtilityFragment destination
 * through navigateById on each click; the clicked view is ignored.
 */
package com.a2a.bsombanking.tabs.menu.mailUtitiy.ui;

import android.view.View;

import com.a2a.bsombanking.R;
import com.a2a.core.extenstion.FragmentExtensionsKt;

public final class CreateNewMailClickListener implements View.OnClickListener {

    public final CreateNewMailFragment fragment;

    public CreateNewMailClickListener(CreateNewMailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        FragmentExtensionsKt.navigateById(fragment, R.id.mailUtilityFragment);
    }
}
