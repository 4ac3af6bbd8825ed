/*
 * Back-navigation click handler for the edit-profile screen. Each click asks the navigation
 * controller that hosts the held fragment to go up one destination.
 */
package com.a2a.bsombanking.tabs.menu.profile.editprofile.ui;

import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

public final class EditProfileNavigationClickListener implements View.OnClickListener {
    public final EditProfileFragment fragment;

    public EditProfileNavigationClickListener(EditProfileFragment editProfileFragment) {
        this.fragment = editProfileFragment;
    }

    @Override
    public final void onClick(View view) {
        NavHostFragment.findNavController(this.fragment).navigateUp();
    }
}
