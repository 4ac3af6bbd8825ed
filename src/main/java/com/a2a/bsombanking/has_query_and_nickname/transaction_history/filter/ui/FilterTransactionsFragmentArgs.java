/*
 * Holds the navigation arguments of the transaction-filter screen: a single required DomainAccount
 * stored under the key "account". fromBundle is the only code here that fills the map; it
 * validates the bundle and throws instead of returning a partially filled object. getAccount,
 * equals, hashCode and toString all read that same map.
 */
package com.a2a.bsombanking.has_query_and_nickname.transaction_history.filter.ui;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.a2a.bsombanking.account.domain.DomainAccount;

import utils.HashUtils;

import java.io.Serializable;
import java.util.HashMap;

public final class FilterTransactionsFragmentArgs implements NavArgs {
  @androidx.annotation.NonNull
  @SuppressWarnings("unchecked")
  public static FilterTransactionsFragmentArgs fromBundle(@androidx.annotation.NonNull Bundle bundle) {
    FilterTransactionsFragmentArgs FilterTransactionsFragmentArgs = new FilterTransactionsFragmentArgs();
    // If the hasArgument check fails, the else branch throws IllegalArgumentException, because the
    // argument has no default value to use instead.
    if (HashUtils.hasArgument(FilterTransactionsFragmentArgs.class, bundle, "account")) {
      DomainAccount account;
      // The type check runs before the read, so a DomainAccount that is neither Parcelable nor
      // Serializable fails even when the key is present.
      if (!Parcelable.class.isAssignableFrom(DomainAccount.class) && !Serializable.class.isAssignableFrom(DomainAccount.class)) {
        throw new UnsupportedOperationException(DomainAccount.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      account = (DomainAccount) bundle.get("account");
      // A key present with a null value is rejected as well, so getAccount never returns null on
      // an instance built through fromBundle.
      if (account == null) {
        throw new IllegalArgumentException("Argument \"account\" is marked as non-null but was passed a null value.");
      }
      FilterTransactionsFragmentArgs.arguments.put("account", account);
    } else {
      throw new IllegalArgumentException("Required argument \"account\" is missing and does not have an android:defaultValue");
    }
    return FilterTransactionsFragmentArgs;
  }

  /**
   * Raw map keyed by argument name; getAccount casts the stored value back on each read.
   */
  @androidx.annotation.NonNull
  public final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  @androidx.annotation.NonNull
  public DomainAccount getAccount() {
    return (DomainAccount) arguments.get("account");
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    FilterTransactionsFragmentArgs that = (FilterTransactionsFragmentArgs) object;
    // Key presence is compared first, so an instance lacking the key differs from one that has it
    // even when both getAccount calls return null.
    if (arguments.containsKey("account") != that.arguments.containsKey("account")) {
      return false;
    }
    if (getAccount() != null ? !getAccount().equals(that.getAccount()) : that.getAccount() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Example: result starts at 1, so the hash is 31 + account.hashCode(), or 31 when no account
    // is stored.
    result = 31 * result + (getAccount() != null ? getAccount().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "FilterTransactionsFragmentArgs{"
        + "account=" + getAccount()
        + "}";
  }
}
