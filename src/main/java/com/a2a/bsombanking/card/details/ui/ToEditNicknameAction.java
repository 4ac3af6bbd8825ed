/*
 * Navigation action to the edit nickname destination, carrying one required DomainAccount. The
 * constructor rejects null. getArguments packs the account into a Bundle as Parcelable or
 * Serializable, depending on the class. Equality and hashing cover the account, and hashing also
 * adds the constant action id.
 */
package com.a2a.bsombanking.card.details.ui;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.a2a.bsombanking.R;
import com.a2a.bsombanking.account.domain.DomainAccount;

import java.io.Serializable;
import java.util.HashMap;

public final class ToEditNicknameAction implements NavDirections {
    public final HashMap arguments = new HashMap();

    /**
     * Null is refused here, so an instance built by this constructor holds a non-null account.
     */
    public ToEditNicknameAction(DomainAccount account) {
        if (account != null) {
            this.arguments.put("account", account);
            return;
        }
        throw new IllegalArgumentException("Argument \"account\" is marked as non-null but was passed a null value.");
    }

    @Override // androidx.navigation.NavDirections
    public final Bundle getArguments() {
        Bundle __result = new Bundle();
        if (this.arguments.containsKey("account")) {
            DomainAccount account = (DomainAccount) this.arguments.get("account");
            // Parcelable is used whenever DomainAccount implements it; a null account also takes
            // this branch, since null casts to Parcelable without error.
            if (Parcelable.class.isAssignableFrom(DomainAccount.class) || account == null) {
                __result.putParcelable("account", (Parcelable) Parcelable.class.cast(account));
            } else if (Serializable.class.isAssignableFrom(DomainAccount.class)) {
                __result.putSerializable("account", (Serializable) Serializable.class.cast(account));
            } else {
                // Reached only when DomainAccount is neither Parcelable nor Serializable.
                throw new UnsupportedOperationException(DomainAccount.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return __result;
    }

    @Override // androidx.navigation.NavDirections
    public final int getActionId() {
        return R.id.to_edit_nickname_fragment;
    }

    public final DomainAccount getAccount() {
        return (DomainAccount) this.arguments.get("account");
    }

    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || ToEditNicknameAction.class != object.getClass()) {
            return false;
        }
        ToEditNicknameAction that = (ToEditNicknameAction) object;
        if (this.arguments.containsKey("account") != that.arguments.containsKey("account")) {
            return false;
        }
        // Accounts are compared with equals; the action id is fixed for the class, so it needs no
        // comparison.
        if (getAccount() == null ? that.getAccount() != null : !getAccount().equals(that.getAccount())) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // An account hashing to 5 gives 31*(31+5) = 1116, plus the resource id of
        // to_edit_nickname_fragment.
        return (31 * (31 + (getAccount() != null ? getAccount().hashCode() : 0))) + getActionId();
    }

    public final String toString() {
        return "ToEditNicknameFragment(actionId=" + getActionId() + "){account=" + getAccount() + "}";
    }
}
