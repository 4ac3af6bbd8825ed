package com.a2a.bsombanking.tabs.menu.sep.ui;

import android.view.View;

/**
 * Bound to one AddBillFragment. Each click passes that fragment to m and calls r on the result.
 */
public final class NavigateUpClickListener implements android.view.View.OnClickListener {
   public final AddBillFragment fragment;

   public NavigateUpClickListener(AddBillFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      kotlin.reflect.q_2.m(this.fragment).r();
   }
}
