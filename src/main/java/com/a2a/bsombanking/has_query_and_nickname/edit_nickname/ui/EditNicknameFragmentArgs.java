/*
 * Holds the navigation arguments of the edit-nickname screen: a single required DomainAccount
 * stored under the key "account". fromBundle is the only code here that fills the map; it
 * validates the bundle and throws instead of returning a partial object. getAccount, equals,
 * hashCode and toString all read that same map.
 */
package com.a2a.bsombanking.has_query_and_nickname.edit_nickname.ui;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.a2a.bsombanking.account.domain.DomainAccount;

import utils.HashUtils;

import java.io.Serializable;
import java.util.HashMap;

public final class EditNicknameFragmentArgs implements NavArgs {
  @androidx.annotation.NonNull
  @SuppressWarnings("unchecked")
  public static EditNicknameFragmentArgs fromBundle(@androidx.annotation.NonNull Bundle bundle) {
    EditNicknameFragmentArgs EditNicknameFragmentArgs = new EditNicknameFragmentArgs();
    // If the hasArgument check fails, the else branch throws IllegalArgumentException, because the
    // argument has no default value to fall back on.
    if (HashUtils.hasArgument(EditNicknameFragmentArgs.class, bundle, "account")) {
      DomainAccount account;
      // The type check runs before the read, so a DomainAccount that is neither Parcelable nor
      // Serializable fails even when the key is present.
      if (!Parcelable.class.isAssignableFrom(DomainAccount.class) && !Serializable.class.isAssignableFrom(DomainAccount.class)) {
        throw new UnsupportedOperationException(DomainAccount.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      account = (DomainAccount) bundle.get("account");
      // A key that is present with a null value is rejected too, so getAccount never returns null
      // on an instance built by fromBundle.
      if (account == null) {
        throw new IllegalArgumentException("Argument \"account\" is marked as non-null but was passed a null value.");
      }
      EditNicknameFragmentArgs.arguments.put("account", account);
    } else {
      throw new IllegalArgumentException("Required argument \"account\" is missing and does not have an android:defaultValue");
    }
    return EditNicknameFragmentArgs;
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
    EditNicknameFragmentArgs that = (EditNicknameFragmentArgs) object;
    // Key presence is compared first, so an instance without the key differs from one that holds
    // it even when both getAccount calls return null.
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
    return "EditNicknameFragmentArgs{"
        + "account=" + getAccount()
        + "}";
  }
}
