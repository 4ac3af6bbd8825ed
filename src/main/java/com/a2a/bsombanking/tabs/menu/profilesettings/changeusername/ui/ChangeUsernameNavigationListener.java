/*
 * Click handler that navigates up from the held ChangeUsernameFragment, using the NavController
 * that owns that fragment, back to the previous destination.
 */
package com.a2a.bsombanking.tabs.menu.profilesettings.changeusername.ui;

import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

public final class ChangeUsernameNavigationListener implements android.view.View.OnClickListener {

    public final ChangeUsernameFragment fragment;

    public ChangeUsernameNavigationListener(ChangeUsernameFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View it) {
        NavHostFragment.findNavController(this.fragment).navigateUp();
    }
}
