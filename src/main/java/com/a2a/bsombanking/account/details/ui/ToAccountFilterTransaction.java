/*
 * Navigation action with id R.id.toAccountFilterTransaction that carries one non-null
 * DomainAccount under the key "account". The constructor validates and stores the account, and
 * getArguments packs it into a Bundle according to the interfaces DomainAccount implements. equals
 * compares only the account, while hashCode and toString also include the action id.
 */
package com.a2a.bsombanking.account.details.ui;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.a2a.bsombanking.R;
import com.a2a.bsombanking.account.domain.DomainAccount;

import java.io.Serializable;
import java.util.HashMap;

public final class ToAccountFilterTransaction implements NavDirections {
    /**
     * Holds only "account", which the constructor always sets to a non-null value.
     */
    public final HashMap arguments = new HashMap();

    public ToAccountFilterTransaction(DomainAccount account) {
        if (account == null) {
            throw new IllegalArgumentException("Argument \"account\" is marked as non-null but was passed a null value.");
        }
        this.arguments.put("account", account);
    }

    @Override
    public int getActionId() {
        return R.id.toAccountFilterTransaction;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("account")) {
            DomainAccount account = (DomainAccount) this.arguments.get("account");

            // Parcelable wins when DomainAccount implements both interfaces; a null value also
            // takes this branch, since casting null succeeds.
            if (Parcelable.class.isAssignableFrom(DomainAccount.class) || account == null) {
                bundle.putParcelable("account", (Parcelable) Parcelable.class.cast(account));
            } else if (Serializable.class.isAssignableFrom(DomainAccount.class)) {
                bundle.putSerializable("account", (Serializable) Serializable.class.cast(account));
            } else {
                // Reached only when DomainAccount implements neither interface, so every call
                // would throw.
                throw new UnsupportedOperationException(DomainAccount.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
            }
        }
        return bundle;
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
        ToAccountFilterTransaction toAccountFilterTransaction = (ToAccountFilterTransaction) obj;
        if (this.arguments.containsKey("account") != toAccountFilterTransaction.arguments.containsKey("account")) {
            return false;
        }
        // Both accounts null counts as equal; otherwise the account's own equals decides.
        if (getAccount() != null) {
            return getAccount().equals(toAccountFilterTransaction.getAccount());
        }
        if (toAccountFilterTransaction.getAccount() == null) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // An account hash of 0 gives (0 + 31) * 31 = 961 plus the action id; int overflow wraps
        // silently.
        return ((getAccount() != null ? getAccount().hashCode() : 0) + 31) * 31 + getActionId();
    }

    @Override
    public String toString() {
        return "ToAccountFilterTransaction(actionId=" + getActionId() + "){" + "account=" + getAccount() + "}";
    }
}
