/*
 * Reads the "bills" navigation argument out of a Bundle into a typed holder. fromBundle is the way
 * in: it requires the key, copies the parcelable array into a Bill array and stores it. It fails
 * at once when the key is absent or its value is null. getBills, equals, hashCode and toString
 * then all work from that one map entry.
 */
package com.a2a.bsombanking.tabs.menu.sep.ui;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.a2a.datasource.billPayment.model.Bill;

import java.util.Arrays;
import java.util.HashMap;

import utils.HashUtils;

public final class BillPaymentInquireArgs implements NavArgs {
   public final HashMap arguments = new HashMap();

   public static BillPaymentInquireArgs fromBundle(Bundle bundle) {
      BillPaymentInquireArgs args = new BillPaymentInquireArgs();
      if (HashUtils.hasArgument(BillPaymentInquireArgs.class, bundle, "bills")) {
         Parcelable[] parcelables = bundle.getParcelableArray("bills");
         Bill[] bills;
         if (parcelables != null) {
            bills = new Bill[parcelables.length];
            // System.arraycopy checks each element's runtime type, so a parcelable in the array
            // that is not a Bill throws ArrayStoreException.
            System.arraycopy(parcelables, 0, bills, 0, parcelables.length);
         } else {
            bills = null;
         }

         if (bills != null) {
            args.arguments.put("bills", bills);
            return args;
         } else {
            // A key that is present but holds a null array is rejected just like a missing key
            // below, only with a different message.
            throw new IllegalArgumentException("Argument \"bills\" is marked as non-null but was passed a null value.");
         }
      } else {
         throw new IllegalArgumentException("Required argument \"bills\" is missing and does not have an android:defaultValue");
      }
   }

   public final Bill[] getBills() {
      return (Bill[])this.arguments.get("bills");
   }

   @Override
   public final boolean equals(Object object) {
      if (this == object) {
         return true;
      } else if (object != null && this.getClass() == object.getClass()) {
         BillPaymentInquireArgs other = (BillPaymentInquireArgs)object;
         if (this.arguments.containsKey("bills") != other.arguments.containsKey("bills")) {
            return false;
         } else {
            return this.getBills() == null ? other.getBills() == null : this.getBills().equals(other.getBills());
         }
      } else {
         return false;
      }
   }

   @Override
   public final int hashCode() {
      // Example: an empty array gives Arrays.hashCode of 1, so the result is 32; unlike the
      // direction classes, no action id is mixed in.
      return Arrays.hashCode(this.getBills()) + 31;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("BillPaymentInquireArgs{bills=");
      builder.append(this.getBills());
      builder.append("}");
      return builder.toString();
   }
}
