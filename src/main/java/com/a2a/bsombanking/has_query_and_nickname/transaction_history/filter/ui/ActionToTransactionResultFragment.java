/*
 * Carries the arguments for navigating from the transaction filter to the transaction result
 * screen: an optional TransactionQuery, an optional TransactionCardQuery and a required
 * AccountType. The constructor stores all three in one map and rejects only a null account type.
 * When the action runs, getArguments turns that map into a Bundle, choosing Parcelable or
 * Serializable storage per type, and getActionId names the action. equals, hashCode and toString
 * work from the same map plus the action id.
 */
package com.a2a.bsombanking.has_query_and_nickname.transaction_history.filter.ui;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.a2a.bsombanking.account.domain.AccountType;
import com.a2a.datasource.card.model.TransactionCardQuery;
import com.a2a.datasource.services.transactionHistory.model.TransactionQuery;

import java.io.Serializable;
import java.util.HashMap;

public final class ActionToTransactionResultFragment implements NavDirections {
  /**
   * Raw map keyed by argument name; the getters cast values back on each read.
   */
  public final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  public ActionToTransactionResultFragment(@androidx.annotation.Nullable TransactionQuery query,
      @androidx.annotation.Nullable TransactionCardQuery cardQuery,
      @androidx.annotation.NonNull AccountType accountType) {
    // Both queries are stored even when null, so their keys are present and getArguments writes
    // them into the bundle as null entries.
    this.arguments.put("query", query);
    this.arguments.put("cardQuery", cardQuery);
    // The exception aborts construction, so the two queries put just before it never reach a
    // usable object.
    if (accountType == null) {
      throw new IllegalArgumentException("Argument \"accountType\" is marked as non-null but was passed a null value.");
    }
    this.arguments.put("accountType", accountType);
  }

  @Override
  @SuppressWarnings("unchecked")
  @androidx.annotation.NonNull
  public Bundle getArguments() {
    Bundle __outBundle = new Bundle();
    if (arguments.containsKey("query")) {
      TransactionQuery query = (TransactionQuery) arguments.get("query");
      // Parcelable is tried first for each key. A null value also takes this branch, since
      // Parcelable.class.cast(null) returns null without checking the type.
      if (Parcelable.class.isAssignableFrom(TransactionQuery.class) || query == null) {
        __outBundle.putParcelable("query", Parcelable.class.cast(query));
      } else if (Serializable.class.isAssignableFrom(TransactionQuery.class)) {
        __outBundle.putSerializable("query", Serializable.class.cast(query));
      } else {
        // If the type is neither Parcelable nor Serializable, building the bundle throws
        // UnsupportedOperationException, so navigating with this action fails.
        throw new UnsupportedOperationException(TransactionQuery.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("cardQuery")) {
      TransactionCardQuery cardQuery = (TransactionCardQuery) arguments.get("cardQuery");
      if (Parcelable.class.isAssignableFrom(TransactionCardQuery.class) || cardQuery == null) {
        __outBundle.putParcelable("cardQuery", Parcelable.class.cast(cardQuery));
      } else if (Serializable.class.isAssignableFrom(TransactionCardQuery.class)) {
        __outBundle.putSerializable("cardQuery", Serializable.class.cast(cardQuery));
      } else {
        throw new UnsupportedOperationException(TransactionCardQuery.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    // The same three-way choice applies to the account type; the constructor has already rejected
    // null, so the null shortcut is not taken for this key.
    if (arguments.containsKey("accountType")) {
      AccountType accountType = (AccountType) arguments.get("accountType");
      if (Parcelable.class.isAssignableFrom(AccountType.class) || accountType == null) {
        __outBundle.putParcelable("accountType", Parcelable.class.cast(accountType));
      } else if (Serializable.class.isAssignableFrom(AccountType.class)) {
        __outBundle.putSerializable("accountType", Serializable.class.cast(accountType));
      } else {
        throw new UnsupportedOperationException(AccountType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __outBundle;
  }

  @Override
  public int getActionId() {
    // Fixed identifier of the navigation action; hashCode mixes it in and toString prints it.
    return 2131362793;
  }

  @SuppressWarnings("unchecked")
  @androidx.annotation.Nullable
  public TransactionQuery getQuery() {
    return (TransactionQuery) arguments.get("query");
  }

  @SuppressWarnings("unchecked")
  @androidx.annotation.Nullable
  public TransactionCardQuery getCardQuery() {
    return (TransactionCardQuery) arguments.get("cardQuery");
  }

  @SuppressWarnings("unchecked")
  @androidx.annotation.NonNull
  public AccountType getAccountType() {
    return (AccountType) arguments.get("accountType");
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    ActionToTransactionResultFragment that = (ActionToTransactionResultFragment) object;
    // Each argument is compared in two steps, key presence and then value, and a null value
    // matches only another null.
    if (arguments.containsKey("query") != that.arguments.containsKey("query")) {
      return false;
    }
    if (getQuery() != null ? !getQuery().equals(that.getQuery()) : that.getQuery() != null) {
      return false;
    }
    if (arguments.containsKey("cardQuery") != that.arguments.containsKey("cardQuery")) {
      return false;
    }
    if (getCardQuery() != null ? !getCardQuery().equals(that.getCardQuery()) : that.getCardQuery() != null) {
      return false;
    }
    if (arguments.containsKey("accountType") != that.arguments.containsKey("accountType")) {
      return false;
    }
    if (getAccountType() != null ? !getAccountType().equals(that.getAccountType()) : that.getAccountType() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getQuery() != null ? getQuery().hashCode() : 0);
    result = 31 * result + (getCardQuery() != null ? getCardQuery().hashCode() : 0);
    result = 31 * result + (getAccountType() != null ? getAccountType().hashCode() : 0);
    // Example: with both queries null, the steps give 31, then 961, then 29791 + h for the account
    // type's hash h, and finally 923521 + 31h + the action id, with int overflow wrapping
    // silently.
    result = 31 * result + getActionId();
    return result;
  }

  @Override
  public String toString() {
    return "ToTransactionResultFragment(actionId=" + getActionId() + "){"
        + "query=" + getQuery()
        + ", cardQuery=" + getCardQuery()
        + ", accountType=" + getAccountType()
        + "}";
  }
}
