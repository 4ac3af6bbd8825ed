/*
 * Navigation direction to the one-time payee destination that carries an optional saved Bill. The
 * constructor always stores the "savedBill" key with a null value, so getArguments always writes
 * that key. It writes a parcelable when Bill implements Parcelable or the value is null, and a
 * serializable otherwise. It throws UnsupportedOperationException when Bill implements neither.
 * equals, hashCode and toString read the same entry.
 */
package com.a2a.bsombanking.tabs.menu.sep.ui;

import android.os.Bundle;
import android.os.Parcelable;

import com.a2a.bsombanking.R;
import com.a2a.datasource.billPayment.model.Bill;

import androidx.navigation.NavDirections;

import java.io.Serializable;
import java.util.HashMap;

public final class ToOneTimePaymentArgs implements NavDirections {
   public final HashMap arguments = new HashMap();

   public ToOneTimePaymentArgs() {
      // Storing the key with a null value, rather than leaving it out, is what makes containsKey
      // true in getArguments and equals.
      this.arguments.put("savedBill", null);
   }

   public final Bill getSavedBill() {
      return (Bill)this.arguments.get("savedBill");
   }

   @Override
   public final int getActionId() {
      return R.id.add_one_time_payee;
   }

   @Override
   public final Bundle getArguments() {
      Bundle bundle = new Bundle();
      if (this.arguments.containsKey("savedBill")) {
         Bill bill = (Bill)this.arguments.get("savedBill");
         // A null bill always takes the parcelable path, since Parcelable.class.cast(null) returns
         // null whatever type Bill is.
         if (Parcelable.class.isAssignableFrom(Bill.class) || bill == null) {
            bundle.putParcelable("savedBill", (Parcelable)Parcelable.class.cast(bill));
         } else {
            if (!Serializable.class.isAssignableFrom(Bill.class)) {
               StringBuilder message = new StringBuilder();
               message.append(Bill.class.getName());
               message.append(" must implement Parcelable or Serializable or must be an Enum.");
               throw new UnsupportedOperationException(message.toString());
            }

            bundle.putSerializable("savedBill", (Serializable)Serializable.class.cast(bill));
         }
      }

      return bundle;
   }

   @Override
   public final boolean equals(Object object) {
      if (this == object) {
         return true;
      } else if (object != null && this.getClass() == object.getClass()) {
         ToOneTimePaymentArgs other = (ToOneTimePaymentArgs)object;
         if (this.arguments.containsKey("savedBill") != other.arguments.containsKey("savedBill")) {
            return false;
         } else {
            // Both keys are always present here, so two freshly built instances compare equal
            // because both saved bills are null.
            return this.getSavedBill() == null ? other.getSavedBill() == null : this.getSavedBill().equals(other.getSavedBill());
         }
      } else {
         return false;
      }
   }

   @Override
   public final int hashCode() {
      int savedBillHash;
      if (this.getSavedBill() != null) {
         savedBillHash = this.getSavedBill().hashCode();
      } else {
         savedBillHash = 0;
      }

      // Example: with no saved bill the hash is (0 + 31) * 31 = 961 plus the action id.
      return (savedBillHash + 31) * 31 + R.id.add_one_time_payee;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("ToOneTimePaymentFragment(actionId=");
      builder.append(R.id.add_one_time_payee);
      builder.append("){savedBill=");
      builder.append(this.getSavedBill());
      builder.append("}");
      return builder.toString();
   }
}
