/*
 * Navigation directions for the account details action, carrying one required DomainAccount. The
 * account is held in a map under the key "account". getArguments turns it into a Bundle, while
 * equals, hashCode and toString read it back through getAccount.
 */
package com.a2a.bsombanking.tabs.home.ui;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.a2a.bsombanking.R;
import com.a2a.bsombanking.account.domain.DomainAccount;

import java.io.Serializable;
import java.util.HashMap;

public final class ToAccountDetailsArgs implements NavDirections {
    public final HashMap arguments = new HashMap();

    /**
     * A null account is rejected here, so a new instance always holds a non-null account under the
     * key.
     */
    public ToAccountDetailsArgs(DomainAccount account) {
        if (account == null) {
            throw new IllegalArgumentException("Argument \"account\" is marked as non-null but was passed a null value.");
        } else {
            this.arguments.put("account", account);
        }
    }

    public final DomainAccount getAccount() {
        return (DomainAccount)arguments.get("account");
    }

    @Override public final int getActionId() {
        return R.id.to_account_details;
    }

    @Override public final Bundle getArguments() {
        Bundle __outBundle = new Bundle();
        if (arguments.containsKey("account")) {
            DomainAccount account = (DomainAccount) arguments.get("account");
            // The branch is chosen by the DomainAccount class, not by the instance. A Parcelable
            // type is stored with putParcelable, otherwise a Serializable type with
            // putSerializable, and a type that is neither throws.
            if (Parcelable.class.isAssignableFrom(DomainAccount.class) || account == null) {
                __outBundle.putParcelable("account", (Parcelable) Parcelable.class.cast(account));
            } else if (Serializable.class.isAssignableFrom(DomainAccount.class)) {
                __outBundle.putSerializable("account", (Serializable) Serializable.class.cast(account));
            } else {
                throw new UnsupportedOperationException(DomainAccount.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return __outBundle;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        ToAccountDetailsArgs that = (ToAccountDetailsArgs) object;
        // Two instances are equal only when both have or both lack the key and their accounts
        // match by equals, with null matching null.
        if (arguments.containsKey("account") != that.arguments.containsKey("account")) {
            return false;
        }
        if (getAccount() != null ? !getAccount().equals(that.getAccount()) : that.getAccount() != null) {
            return false;
        }
        return true;
    }

    @Override public final int hashCode() {
        int __result = 1;
        // Example: with a null account the result is 31 * 1 + 0 = 31, and then 31 * 31 + actionId
        // = 961 + actionId.
        __result = 31 * __result + (getAccount() != null ? getAccount().hashCode() : 0);
        __result = 31 * __result + getActionId();
        return __result;
    }

    @Override
    public final String toString() {
        return "ToAccountDetails(actionId=" + getActionId() + "){"
                + "account=" + getAccount()
                + "}";
    }
}
