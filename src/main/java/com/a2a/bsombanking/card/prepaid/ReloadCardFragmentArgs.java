/*
 * Holds ReloadCardFragment's navigation argument. fromBundle validates the "account" entry and
 * stores it in the arguments map. getAccount, equals, hashCode and toString all read back from
 * that map.
 */
package com.a2a.bsombanking.card.prepaid;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.a2a.bsombanking.account.domain.DomainAccount;

import utils.HashUtils;

import java.io.Serializable;
import java.util.HashMap;

public final class ReloadCardFragmentArgs implements NavArgs {
    /**
     * Keyed by argument name. fromBundle fills the single "account" entry; an instance from the
     * no-arg constructor has none, so getAccount() returns null.
     */
    public final HashMap arguments;

    public ReloadCardFragmentArgs() {
        this.arguments = new HashMap();
    }

    public static ReloadCardFragmentArgs fromBundle(Bundle bundle) {
        ReloadCardFragmentArgs __result = new ReloadCardFragmentArgs();
        // A missing key throws IllegalArgumentException before any type or null checks run.
        if (!HashUtils.hasArgument(ReloadCardFragmentArgs.class, bundle, "account")) {
            throw new IllegalArgumentException("Required argument \"account\" is missing and does not have an android:defaultValue");
        } else if (Parcelable.class.isAssignableFrom(DomainAccount.class) || Serializable.class.isAssignableFrom(DomainAccount.class)) {
            // Reached only if DomainAccount is Parcelable or Serializable. If it is neither, the
            // else branch throws UnsupportedOperationException instead.
            DomainAccount account = (DomainAccount) bundle.get("account");
            if (account != null) {
                __result.arguments.put("account", account);
                return __result;
            }
            // The key was present but mapped to null, which this argument does not allow.
            throw new IllegalArgumentException("Argument \"account\" is marked as non-null but was passed a null value.");
        } else {
            throw new UnsupportedOperationException(DomainAccount.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
        }
    }

    public DomainAccount getAccount() {
        return (DomainAccount) this.arguments.get("account");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        ReloadCardFragmentArgs that = (ReloadCardFragmentArgs) object;
        // Compares key presence first, so an empty instance never equals one that holds an
        // account.
        if (this.arguments.containsKey("account") != that.arguments.containsKey("account")) {
            return false;
        }
        if (getAccount() != null) {
            return getAccount().equals(that.getAccount());
        }
        if (that.getAccount() == null) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // For example, with no account this is 31 + 0 = 31; otherwise it is 31 plus the account's
        // own hash, consistent with equals.
        return 31 + (getAccount() != null ? getAccount().hashCode() : 0);
    }

    @Override
    public String toString() {
        return "ReloadCardFragmentArgs{account=" + getAccount() + "}";
    }
}
