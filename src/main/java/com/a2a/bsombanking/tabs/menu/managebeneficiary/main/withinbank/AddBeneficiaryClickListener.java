/*
 * On click, passes the trimmed text of the fragment's first input field to the callback taken from
 * its navigation arguments, then navigates up one destination.
 */
package com.a2a.bsombanking.tabs.menu.managebeneficiary.main.withinbank;

import android.view.View;

import com.a2a.core.callBacks.CommunicationListener;

import com.a2a.core.extenstion.ViewExtensionsKt;

import androidx.navigation.fragment.NavHostFragment;

public final class AddBeneficiaryClickListener implements View.OnClickListener {

    public final AddBeneficiaryWithinBankFragment fragment;

    public AddBeneficiaryClickListener(AddBeneficiaryWithinBankFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        AddBeneficiaryWithinBankFragment fragment = this.fragment;

        CommunicationListener callback = ((AddBeneficiaryWithinBankFragmentArgs) fragment.getArgs()).getCallBack();
        // A null callback skips the delivery, but the screen still navigates up.
        if (callback != null) {
            callback.onExecute(ViewExtensionsKt.getTrimmedText(fragment.getBinding().firstEdit.getEditText()));
        }
        // This runs after the callback, so the text is read from the binding before the back
        // navigation starts.
        NavHostFragment.findNavController(fragment).navigateUp();
    }

}
