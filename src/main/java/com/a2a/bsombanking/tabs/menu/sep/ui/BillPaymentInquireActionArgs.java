/*
 * Navigation direction to the bill payment inquire destination that carries a required Bill array
 * under the "bills" key. The array is checked and stored in a map when the object is built.
 * getArguments copies it into a Bundle as a parcelable array, and getBills reads it back. equals,
 * hashCode and toString all work from that same map entry.
 */
package com.a2a.bsombanking.tabs.menu.sep.ui;

import android.os.Bundle;

import com.a2a.bsombanking.R;
import com.a2a.datasource.billPayment.model.Bill;

import androidx.navigation.NavDirections;

import java.util.Arrays;
import java.util.HashMap;

public final class BillPaymentInquireActionArgs implements NavDirections {
   public final HashMap arguments = new HashMap();

   public BillPaymentInquireActionArgs(Bill[] bills) {
      // A null array is rejected here, so every instance holds a "bills" entry and getBills never
      // returns null afterwards.
      if (bills == null) {
         throw new IllegalArgumentException("Argument \"bills\" is marked as non-null but was passed a null value.");
      } else {
         this.arguments.put("bills", bills);
      }
   }

   public final Bill[] getBills() {
      return (Bill[])this.arguments.get("bills");
   }

   @Override
   public final int getActionId() {
      return R.id.bill_payment_inquire;
   }

   @Override
   public final Bundle getArguments() {
      Bundle bundle = new Bundle();
      if (this.arguments.containsKey("bills")) {
         bundle.putParcelableArray("bills", (Bill[])this.arguments.get("bills"));
      }

      return bundle;
   }

   @Override
   public final boolean equals(Object object) {
      if (this == object) {
         return true;
      } else if (object != null && this.getClass() == object.getClass()) {
         BillPaymentInquireActionArgs other = (BillPaymentInquireActionArgs)object;
         if (this.arguments.containsKey("bills") != other.arguments.containsKey("bills")) {
            return false;
         } else {
            // Java arrays use identity for equals, so two directions match only when they hold the
            // very same array instance.
            return this.getBills() == null ? other.getBills() == null : this.getBills().equals(other.getBills());
         }
      } else {
         return false;
      }
   }

   @Override
   public final int hashCode() {
      // Example: an empty array hashes to 1, giving (1 + 31) * 31 = 992 plus the action id.
      return (Arrays.hashCode(this.getBills()) + 31) * 31 + R.id.bill_payment_inquire;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("ToBillPaymentInquire(actionId=");
      builder.append(R.id.bill_payment_inquire);
      builder.append("){bills=");
      builder.append(this.getBills());
      builder.append("}");
      return builder.toString();
   }
}
