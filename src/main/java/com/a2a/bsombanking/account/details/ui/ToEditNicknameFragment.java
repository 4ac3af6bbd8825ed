/*
 * Navigation action with the fixed id 2131362760 that carries one non-null DomainAccount under
 * "account". The constructor validates it, and getArguments writes it into a Bundle as Parcelable
 * or Serializable depending on DomainAccount's type. equals, hashCode and toString rest on the
 * account, and the last two also on the id.
 */
package com.a2a.bsombanking.account.details.ui;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.a2a.bsombanking.account.domain.DomainAccount;

import java.io.Serializable;
import java.util.HashMap;

public final class ToEditNicknameFragment implements NavDirections {
    public final HashMap arguments = new HashMap();

    /**
     * Null is rejected here, so getAccount never returns null for instances built by this
     * constructor.
     */
    public ToEditNicknameFragment(DomainAccount account) {
        if (account == null) {
            throw new IllegalArgumentException("Argument \"account\" is marked as non-null but was passed a null value.");
        }
        this.arguments.put("account", account);
    }

    @Override
    public int getActionId() {
        // The same literal is repeated in hashCode and toString, so a change here must be made in
        // all three places.
        return 2131362760;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("account")) {
            DomainAccount account = (DomainAccount) this.arguments.get("account");

            // A null value goes through putParcelable, since Parcelable.class.cast(null) returns
            // null; Parcelable is preferred when both interfaces apply.
            if (Parcelable.class.isAssignableFrom(DomainAccount.class) || account == null) {
                bundle.putParcelable("account", (Parcelable) Parcelable.class.cast(account));
            } else if (Serializable.class.isAssignableFrom(DomainAccount.class)) {
                bundle.putSerializable("account", (Serializable) Serializable.class.cast(account));
            } else {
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
        if (obj == null || getClass() != obj.getClass()){
            return false;
        }
        ToEditNicknameFragment toEditNicknameFragment = (ToEditNicknameFragment) obj;
        if (this.arguments.containsKey("account") != toEditNicknameFragment.arguments.containsKey("account")) {
            return false;
        }
        // Accounts are compared with DomainAccount.equals; two null accounts are equal.
        if (getAccount() != null) {
            return getAccount().equals(toEditNicknameFragment.getAccount());
        }
        if (toEditNicknameFragment.getAccount() == null) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // A null account yields 961 + 2131362760 = 2131363721, which still fits in an int.
        return ((getAccount() != null ? getAccount().hashCode() : 0) + 31) * 31 + 2131362760;
    }

    @Override
    public String toString() {
        return "ToEditNicknameFragment(actionId=2131362760){" + "account=" + getAccount() + "}";
    }
}
