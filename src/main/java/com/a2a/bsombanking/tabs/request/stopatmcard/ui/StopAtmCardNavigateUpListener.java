package com.a2a.bsombanking.tabs.request.stopatmcard.ui;

import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

public final class StopAtmCardNavigateUpListener implements View.OnClickListener {
   public final StopAtmCardRequestFragment fragment;

   public StopAtmCardNavigateUpListener(StopAtmCardRequestFragment fragment) {
      this.fragment = fragment;
   }

   public final void onClick(View view) {
      // The fragment is passed to findNavController when clicked, not when the listener is built.
      NavHostFragment.findNavController(this.fragment).navigateUp();
   }
}
