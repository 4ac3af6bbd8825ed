/*
 * Holds the three navigation arguments of the transactions-results screen, a transaction query, a
 * card query and an account type, in a string-keyed map. fromBundle fills the map and requires all
 * three keys. It lets both queries be null but rejects a null account type. The getters cast map
 * entries back to their types, and equals, hashCode and toString all read through those getters.
 */
package com.a2a.bsombanking.has_query_and_nickname.transaction_history.result.ui;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.a2a.bsombanking.account.domain.AccountType;
import com.a2a.datasource.card.model.TransactionCardQuery;
import com.a2a.datasource.services.transactionHistory.model.TransactionQuery;

import java.io.Serializable;
import java.util.HashMap;

public final class TransactionsResultsFragmentArgs implements NavArgs {
   /**
    * Keyed by the same names the bundle uses. An instance made with the default constructor keeps
    * this map empty, and each getter on it returns null.
    */
   public final HashMap arguments = new HashMap();

   /**
    * Keys are checked in the order query, cardQuery, accountType, so a bundle missing several keys
    * reports only the first. A missing key throws IllegalArgumentException.
    */
   public static TransactionsResultsFragmentArgs fromBundle(Bundle bundle) {
      TransactionsResultsFragmentArgs args = new TransactionsResultsFragmentArgs();
      // The class loader is set before any read so that parcelable or serializable values of this
      // app's classes can be rebuilt from the bundle.
      bundle.setClassLoader(TransactionsResultsFragmentArgs.class.getClassLoader());
      if(bundle.containsKey("query")) {
         // The check looks at the declared class, not the stored value, so every bundle takes the
         // same branch. The else branch throws UnsupportedOperationException.
         if(Parcelable.class.isAssignableFrom(TransactionQuery.class) || Serializable.class.isAssignableFrom(TransactionQuery.class)) {
            // A key that is present with a null value is stored as null. Only accountType rejects
            // null further down.
            TransactionQuery query = (TransactionQuery)bundle.get("query");
            args.arguments.put("query", query);
         } else {
            StringBuilder message = new StringBuilder();
            message.append(TransactionQuery.class.getName());
            message.append(" must implement Parcelable or Serializable or must be an Enum.");
            throw new UnsupportedOperationException(message.toString());
         }
      } else {
         throw new IllegalArgumentException("Required argument \"query\" is missing and does not have an android:defaultValue");
      }

      if(bundle.containsKey("cardQuery")) {
         if(Parcelable.class.isAssignableFrom(TransactionCardQuery.class) || Serializable.class.isAssignableFrom(TransactionCardQuery.class)) {
            TransactionCardQuery cardQuery = (TransactionCardQuery)bundle.get("cardQuery");
            args.arguments.put("cardQuery", cardQuery);
         } else {
            StringBuilder message = new StringBuilder();
            message.append(TransactionCardQuery.class.getName());
            message.append(" must implement Parcelable or Serializable or must be an Enum.");
            throw new UnsupportedOperationException(message.toString());
         }
      } else {
         throw new IllegalArgumentException("Required argument \"cardQuery\" is missing and does not have an android:defaultValue");
      }

      if(bundle.containsKey("accountType")) {
         if(Parcelable.class.isAssignableFrom(AccountType.class) || Serializable.class.isAssignableFrom(AccountType.class)) {
            AccountType accountType = (AccountType)bundle.get("accountType");
            if(accountType == null) {
               throw new IllegalArgumentException("Argument \"accountType\" is marked as non-null but was passed a null value.");
            }
            args.arguments.put("accountType", accountType);
         } else {
            StringBuilder message = new StringBuilder();
            message.append(AccountType.class.getName());
            message.append(" must implement Parcelable or Serializable or must be an Enum.");
            throw new UnsupportedOperationException(message.toString());
         }
      } else {
         throw new IllegalArgumentException("Required argument \"accountType\" is missing and does not have an android:defaultValue");
      }

      return args;
   }

   public final AccountType getAccountType() {
      return (AccountType)this.arguments.get("accountType");
   }

   public final TransactionCardQuery getCardQuery() {
      return (TransactionCardQuery)this.arguments.get("cardQuery");
   }

   public final TransactionQuery getQuery() {
      return (TransactionQuery)this.arguments.get("query");
   }

   /**
    * Two instances are equal when each key is present in both or in neither and each value matches
    * by equals, with null matching only null. The first mismatch returns false at once.
    */
   @Override
   public final boolean equals(Object other) {
      boolean result = true;
      if(this != other) {
         if(other != null) {
            Class otherClass = other.getClass();
            Class argsClass = TransactionsResultsFragmentArgs.class;
            if(argsClass != otherClass) {
               return false;
            }

            TransactionsResultsFragmentArgs otherArgs = (TransactionsResultsFragmentArgs)other;
            HashMap ownArguments = this.arguments;
            boolean hasQuery = ownArguments.containsKey("query");
            HashMap otherArguments = otherArgs.arguments;
            boolean otherHasQuery = otherArguments.containsKey("query");
            // From here the result stays false unless all three comparisons pass.
            result = false;
            if(hasQuery == otherHasQuery) {
               if(this.getQuery() != null) {
                  if(!this.getQuery().equals(otherArgs.getQuery())) {
                     return result;
                  }
               } else if(otherArgs.getQuery() != null) {
                  return result;
               }

               if(ownArguments.containsKey("cardQuery") == otherArguments.containsKey("cardQuery")) {
                  if(this.getCardQuery() != null) {
                     if(!this.getCardQuery().equals(otherArgs.getCardQuery())) {
                        return result;
                     }
                  } else if(otherArgs.getCardQuery() != null) {
                     return result;
                  }

                  if(ownArguments.containsKey("accountType") == otherArguments.containsKey("accountType")) {
                     if(this.getAccountType() != null) {
                        if(!this.getAccountType().equals(otherArgs.getAccountType())) {
                           return result;
                        }
                     } else if(otherArgs.getAccountType() != null) {
                        return result;
                     }

                     result = true;
                  } else {
                     result = false;
                  }
               } else {
                  result = false;
               }
            }
         } else {
            result = false;
         }
      }

      return result;
   }

   /**
    * Computes 31*(31*(31+q)+c)+a from the three values' hashes, counting null as 0. For example,
    * all null gives (0+31)*31=961, then 31*961=29791, plus 0 gives 29791.
    */
   @Override
   public final int hashCode() {
      int accountTypeHash = 0;
      int queryHash;
      if(this.getQuery() != null) {
         queryHash = this.getQuery().hashCode();
      } else {
         queryHash = 0;
      }

      int partialHash = (queryHash + 31) * 31;
      int cardQueryHash;
      if(this.getCardQuery() != null) {
         cardQueryHash = this.getCardQuery().hashCode();
      } else {
         cardQueryHash = 0;
      }

      int combinedHash = 31 * (partialHash + cardQueryHash);
      if(this.getAccountType() != null) {
         accountTypeHash = this.getAccountType().hashCode();
      }

      return combinedHash + accountTypeHash;
   }

   /**
    * Each value is printed through its own toString, and null prints as null.
    */
   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("TransactionsResultsFragmentArgs{query=");
      builder.append(this.getQuery());
      builder.append(", cardQuery=");
      builder.append(this.getCardQuery());
      builder.append(", accountType=");
      builder.append(this.getAccountType());
      builder.append("}");
      return builder.toString();
   }
}
