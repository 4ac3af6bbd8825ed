package com.a2a.bsombanking.tabs.request.requestcertifiedaccountstatement.ui;

import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

public final class CertifiedStatementNavigateUpListener implements View.OnClickListener {
   public final RequestCertifiedAccountStatementFragment fragment;

   public CertifiedStatementNavigateUpListener(RequestCertifiedAccountStatementFragment fragment) {
      this.fragment = fragment;
   }

   public final void onClick(View view) {
      // The fragment reaches findNavController at click time, so its current state applies, not its state at
      // construction.
      NavHostFragment.findNavController(this.fragment).navigateUp();
   }
}
