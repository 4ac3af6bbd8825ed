/*
 * Navigates back from the forgot-password screen: each click finds the NavController hosting the
 * held fragment and pops one entry off its back stack.
 */
package com.a2a.bsombanking.forgotpassword.ui;

import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

/**
 * Pops the navigation back stack of {@link ForgotPasswordFragment} when clicked.
 */
public final class ForgotPasswordBackClickListener implements View.OnClickListener {
    public final ForgotPasswordFragment fragment;

    public ForgotPasswordBackClickListener(ForgotPasswordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        NavHostFragment.findNavController(fragment).popBackStack();
    }
}
