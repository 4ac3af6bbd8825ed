/*
 * On click, finds the navigation controller from the held SignUpFragment and pops its back stack,
 * returning to the previous destination.
 */
package com.a2a.bsombanking.authentication.signup.ui;

import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

public final class SignUpClickListener implements View.OnClickListener {
    public final SignUpFragment fragment;

    public SignUpClickListener(SignUpFragment fragment) {
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        NavHostFragment.findNavController(this.fragment).popBackStack();
    }
}
