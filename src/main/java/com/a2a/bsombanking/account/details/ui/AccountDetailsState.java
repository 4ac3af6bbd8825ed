/*
 * Navigation arguments for the account details screen, holding one required DomainAccount under
 * the key "account". fromBundle rebuilds an instance from a Bundle and rejects a missing or null
 * account. getAccount reads the entry back, and equals and hashCode depend only on that entry.
 */
package com.a2a.bsombanking.account.details.ui;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.a2a.bsombanking.account.domain.DomainAccount;

import java.io.Serializable;
import java.util.HashMap;

public final class AccountDetailsState implements NavArgs {
    /**
     * Keyed by argument name; fromBundle fills only "account".
     */
    public final HashMap arguments = new HashMap();

    public static AccountDetailsState fromBundle(Bundle bundle) {
        AccountDetailsState accountDetailsFragmentArgs = new AccountDetailsState();
        // A bundle without the key fails first. The type check that follows tests the
        // DomainAccount class, not the value, so it gives the same answer on every call.
        if (!utils.HashUtils.hasArgument(AccountDetailsState.class, bundle, "account")) {
            throw new IllegalArgumentException("Required argument \"account\" is missing and does not have an android:defaultValue");
        } else if (Parcelable.class.isAssignableFrom(DomainAccount.class) || Serializable.class.isAssignableFrom(DomainAccount.class)) {
            DomainAccount accountDetails = (DomainAccount) bundle.get("account");
            if (accountDetails != null) {
                accountDetailsFragmentArgs.arguments.put("account", accountDetails);
                return accountDetailsFragmentArgs;
            }
            // Reached when the key exists but maps to null, which the missing-key check above does
            // not catch.
            throw new IllegalArgumentException("Argument \"account\" is marked as non-null but was passed a null value.");
        } else {
            throw new UnsupportedOperationException(DomainAccount.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
        }
    }

    public DomainAccount getAccount() {
        return (DomainAccount) this.arguments.get("account");
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        AccountDetailsState accountDetailsFragmentArgs = (AccountDetailsState) obj;
        if (this.arguments.containsKey("account") != accountDetailsFragmentArgs.arguments.containsKey("account")) {
            return false;
        }
        // Two instances that both lack an account, or both hold null, compare equal.
        if (getAccount() != null) {
            return getAccount().equals(accountDetailsFragmentArgs.getAccount());
        }
        if (accountDetailsFragmentArgs.getAccount() == null) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // A null account hashes to 31; an account with hash 7 gives 38.
        return 31 + (getAccount() != null ? getAccount().hashCode() : 0);
    }

    @Override
    public String toString() {
        return "AccountDetailsFragmentArgs{account=" + getAccount() + "}";
    }
}
