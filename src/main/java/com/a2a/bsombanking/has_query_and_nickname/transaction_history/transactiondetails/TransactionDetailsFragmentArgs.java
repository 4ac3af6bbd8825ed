/*
 * Carries the single navigation argument of the transaction-details screen, a non-null
 * TransactionDetails item, in a string-keyed map. fromBundle fills the map and rejects a missing
 * key or a null value. getItem reads the item back, and equals, hashCode and toString all go
 * through getItem.
 */
package com.a2a.bsombanking.has_query_and_nickname.transaction_history.transactiondetails;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.a2a.bsombanking.has_query_and_nickname.transaction_history.model.TransactionDetails;

import java.io.Serializable;
import java.util.HashMap;

public final class TransactionDetailsFragmentArgs implements NavArgs {
   /**
    * Stays empty for a default-constructed instance, and getItem then returns null.
    */
   public final HashMap arguments = new HashMap();

   public static TransactionDetailsFragmentArgs fromBundle(Bundle bundle) {
      TransactionDetailsFragmentArgs args = new TransactionDetailsFragmentArgs();
      // The loader is set before the read so that the item can be rebuilt from its parcelled or
      // serialized form.
      bundle.setClassLoader(TransactionDetailsFragmentArgs.class.getClassLoader());
      if(bundle.containsKey("item")) {
         // Checks the declared class, so the outcome is the same for every bundle. A class that
         // fails the check makes this throw UnsupportedOperationException.
         if(Parcelable.class.isAssignableFrom(TransactionDetails.class) || Serializable.class.isAssignableFrom(TransactionDetails.class)) {
            TransactionDetails item = (TransactionDetails)bundle.get("item");
            HashMap arguments = args.arguments;
            if(item == null) {
               throw new IllegalArgumentException("Argument \"item\" is marked as non-null but was passed a null value.");
            } else {
               arguments.put("item", item);
            }
         } else {
            StringBuilder message = new StringBuilder();
            message.append(TransactionDetails.class.getName());
            message.append(" must implement Parcelable or Serializable or must be an Enum.");
            throw new UnsupportedOperationException(message.toString());
         }
      } else {
         throw new IllegalArgumentException("Required argument \"item\" is missing and does not have an android:defaultValue");
      }

      return args;
   }

   public final TransactionDetails getItem() {
      return (TransactionDetails)this.arguments.get("item");
   }

   /**
    * Equal when both instances have or both lack the item key and the items match by equals, with
    * null matching only null. An object of any other class is unequal.
    */
   @Override
   public final boolean equals(Object other) {
      boolean result = true;
      if(this != other) {
         if(other != null) {
            Class otherClass = other.getClass();
            Class argsClass = TransactionDetailsFragmentArgs.class;
            if(argsClass != otherClass) {
               return false;
            }

            TransactionDetailsFragmentArgs otherArgs = (TransactionDetailsFragmentArgs)other;
            if(this.arguments.containsKey("item") != otherArgs.arguments.containsKey("item")) {
               result = false;
            } else if(this.getItem() != null) {
               if(!this.getItem().equals(otherArgs.getItem())) {
                  result = false;
               }
            } else if(otherArgs.getItem() != null) {
               result = false;
            }
         } else {
            result = false;
         }
      }

      return result;
   }

   /**
    * Returns 31*1+itemHash, so an absent item hashes to 31 and a present one to 31 plus its own
    * hash.
    */
   @Override
   public final int hashCode() {
      int itemHash;
      if(this.getItem() != null) {
         itemHash = this.getItem().hashCode();
      } else {
         itemHash = 0;
      }

      return 31 * 1 + itemHash;
   }

   /**
    * Shows the item through its own toString inside braces.
    */
   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("TransactionDetailsFragmentArgs{item=");
      builder.append(this.getItem());
      builder.append("}");
      return builder.toString();
   }
}
