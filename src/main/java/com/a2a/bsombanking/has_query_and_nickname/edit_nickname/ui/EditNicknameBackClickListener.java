/*
 * Navigates back from the edit-nickname screen: each click finds the NavController hosting the
 * held fragment and pops one entry off its back stack.
 */
package com.a2a.bsombanking.has_query_and_nickname.edit_nickname.ui;

import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

/**
 * Pops the navigation back stack of {@link EditNicknameFragment} when clicked.
 */
public final class EditNicknameBackClickListener implements View.OnClickListener {
    public final EditNicknameFragment fragment;

    public EditNicknameBackClickListener(EditNicknameFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        NavHostFragment.findNavController(fragment).popBackStack();
    }
}
