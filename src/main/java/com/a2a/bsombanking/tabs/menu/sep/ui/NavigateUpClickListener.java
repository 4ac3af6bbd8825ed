package com.a2a.bsombanking.tabs.menu.sep.ui;

import android.view.View;

/**
 * Bound to one AddBillFragment. Each click navigates up from that fragment.
 */
public final class NavigateUpClickListener implements android.view.View.OnClickListener {
   public final AddBillFragment fragment;

   public NavigateUpClickListener(AddBillFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      androidx.navigation.fragment.NavHostFragment.findNavController(this.fragment).navigateUp();
   }
}
