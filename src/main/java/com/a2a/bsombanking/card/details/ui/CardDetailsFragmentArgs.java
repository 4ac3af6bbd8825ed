/*
 * Turns the card details screen's navigation Bundle into a typed holder for one required
 * DomainAccount, with equality and hashing over that account.
 */
package com.a2a.bsombanking.card.details.ui;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.a2a.bsombanking.account.domain.DomainAccount;

import utils.HashUtils;

import java.io.Serializable;
import java.util.HashMap;

public final class CardDetailsFragmentArgs implements NavArgs {
    public final HashMap arguments = new HashMap();

    public static CardDetailsFragmentArgs fromBundle(Bundle bundle) {
        CardDetailsFragmentArgs __result = new CardDetailsFragmentArgs();
        // A missing key and a null value each throw IllegalArgumentException, with different
        // messages.
        if (HashUtils.hasArgument(CardDetailsFragmentArgs.class, bundle, "account")) {
            // Run-time guard that DomainAccount can travel in a Bundle; it throws only if the
            // class is neither Parcelable nor Serializable.
            if (!Parcelable.class.isAssignableFrom(DomainAccount.class) && !Serializable.class.isAssignableFrom(DomainAccount.class)) {
                throw new UnsupportedOperationException(DomainAccount.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            DomainAccount account = (DomainAccount) bundle.get("account");
            if (account != null) {
                __result.arguments.put("account", account);
                return __result;
            }
            throw new IllegalArgumentException("Argument \"account\" is marked as non-null but was passed a null value.");
        }
        throw new IllegalArgumentException("Required argument \"account\" is missing and does not have an android:defaultValue");
    }

    public final DomainAccount getAccount() {
        return (DomainAccount) this.arguments.get("account");
    }

    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || CardDetailsFragmentArgs.class != object.getClass()) {
            return false;
        }
        CardDetailsFragmentArgs that = (CardDetailsFragmentArgs) object;
        // Key presence is compared before the values, because an absent key and a key mapped to
        // null both read as null through get.
        if (this.arguments.containsKey("account") != that.arguments.containsKey("account")) {
            return false;
        }
        if (getAccount() == null ? that.getAccount() != null : !getAccount().equals(that.getAccount())) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // The account hash plus 31. An account hashing to 5 gives 36, and a null account gives 31.
        return 31 + (getAccount() != null ? getAccount().hashCode() : 0);
    }

    public final String toString() {
        return "CardDetailsFragmentArgs{account=" + getAccount() + "}";
    }
}
