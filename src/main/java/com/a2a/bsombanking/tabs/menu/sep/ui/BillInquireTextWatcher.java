/*
 * Text watcher bound to one BillPaymentInquire screen that calls its updateCanProceed after every
 * edit; the before and during callbacks do nothing, so only the finished text triggers a recheck.
 */
package com.a2a.bsombanking.tabs.menu.sep.ui;

import android.text.Editable;
import android.text.TextWatcher;

public final class BillInquireTextWatcher implements TextWatcher {
   public final BillPaymentInquire inquireScreen;

   public BillInquireTextWatcher(BillPaymentInquire inquireScreen) {
      this.inquireScreen = inquireScreen;
   }

   @Override
   public final void afterTextChanged(Editable editable) {
      this.inquireScreen.updateCanProceed();
   }

   @Override
   public final void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
   }

   @Override
   public final void onTextChanged(CharSequence sequence, int start, int before, int count) {
   }
}
