/*
 * Click handler that pops the edit-beneficiary fragment off the navigation back stack.
 */
package com.a2a.bsombanking.tabs.menu.managebeneficiary.editbeneficiary;

import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

public final class NavigateUpClickListener implements View.OnClickListener {


    public final EditBeneficiaryWithinBankFragment fragment;

    public NavigateUpClickListener(EditBeneficiaryWithinBankFragment fragment) {

        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
         // findNavController throws IllegalStateException if the fragment is not inside a
         // NavHostFragment.
         NavHostFragment.findNavController(fragment).navigateUp();
    }





}
