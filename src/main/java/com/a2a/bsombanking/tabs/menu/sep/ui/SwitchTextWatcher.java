/*
 * Text watcher whose kind chooses what reacts to edits. With kind 0 it calls updateSubmitEnabled
 * on an AddBillFragment target. With any other kind it passes a ToAccountAdapter's items to that
 * adapter's onDataListChanged callback.
 */
package com.a2a.bsombanking.tabs.menu.sep.ui;

import android.text.Editable;
import android.text.TextWatcher;

import com.a2a.bsombanking.tabs.transfer.my_accounts.adapter.ToAccountAdapter;

public final class SwitchTextWatcher implements TextWatcher {
   /**
    * Must match the runtime type of target, because afterTextChanged casts by kind and a mismatch
    * throws ClassCastException.
    */
   public final int kind;
   public final Object target;

   public SwitchTextWatcher(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final void afterTextChanged(Editable editable) {
      if (this.kind != 0) {
         ToAccountAdapter adapter = (ToAccountAdapter) this.target;
         // Passes the adapter's current item list to its callback after every edit.
         adapter.getOnDataListChanged().invoke(adapter.getItems());
      } else {
         ((AddBillFragment)this.target).updateSubmitEnabled();
      }

   }

   @Override
   public final void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
   }

   @Override
   public final void onTextChanged(CharSequence sequence, int start, int before, int count) {
   }

   private final void handleAfterChange(int first, int second, int third, CharSequence sequence) {
   }

   private final void handleBeforeChange(int first, int second, int third, CharSequence sequence) {
   }

   private final void handleChanged(int first, int second, int third, CharSequence sequence) {
   }

   private final void handleOther(int first, int second, int third, CharSequence sequence) {
   }
}
