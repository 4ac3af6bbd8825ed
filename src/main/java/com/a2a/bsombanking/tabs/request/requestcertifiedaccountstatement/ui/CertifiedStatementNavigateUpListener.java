package com.a2a.bsombanking.tabs.request.requestcertifiedaccountstatement.ui;

import android.view.View;

import kotlin.reflect.q_2;

public final class CertifiedStatementNavigateUpListener implements View.OnClickListener {
   public final RequestCertifiedAccountStatementFragment fragment;

   public CertifiedStatementNavigateUpListener(RequestCertifiedAccountStatementFragment fragment) {
      this.fragment = fragment;
   }

   public final void onClick(View view) {
      // The fragment reaches q_2.m at click time, so its current state applies, not its state at
      // construction.
      q_2.m(this.fragment).r();
   }
}
