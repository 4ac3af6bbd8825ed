package com.a2a.bsombanking.tabs.request.stopatmcard.ui;

import android.view.View;

import kotlin.reflect.q_2;

public final class StopAtmCardNavigateUpListener implements View.OnClickListener {
   public final StopAtmCardRequestFragment fragment;

   public StopAtmCardNavigateUpListener(StopAtmCardRequestFragment fragment) {
      this.fragment = fragment;
   }

   public final void onClick(View view) {
      // The fragment is passed to q_2.m when clicked, not when the listener is built.
      q_2.m(this.fragment).r();
   }
}
