/*
 * Holds the single navigation argument "callBack" for the add-beneficiary screen in a map.
 * fromBundle fills the map from a Bundle, and getCallBack reads the value back. equals, hashCode
 * and toString all work on that one entry. Two instances match when both hold the key or both lack
 * it, and the stored listeners are equal or both null.
 */
package com.a2a.bsombanking.tabs.menu.managebeneficiary.main.withinbank;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.a2a.core.callBacks.CommunicationListener;

import utils.HashUtils;

import java.io.Serializable;
import java.util.HashMap;

public final class AddBeneficiaryWithinBankFragmentArgs implements NavArgs {
    public final HashMap arguments;

    public AddBeneficiaryWithinBankFragmentArgs() {
        arguments = new HashMap();
    }

    public static AddBeneficiaryWithinBankFragmentArgs fromBundle(Bundle bundle) {
        AddBeneficiaryWithinBankFragmentArgs result = new AddBeneficiaryWithinBankFragmentArgs();
        // A missing key is an error because the argument has no default value. A key that is
        // present but holds null is stored as null.
        if (HashUtils.hasArgument(AddBeneficiaryWithinBankFragmentArgs.class, bundle, "callBack")) {
            // The value is read only if CommunicationListener is Parcelable or Serializable.
            // Otherwise fromBundle throws UnsupportedOperationException instead of returning.
            if (Parcelable.class.isAssignableFrom(CommunicationListener.class) || Serializable.class.isAssignableFrom(CommunicationListener.class)) {
                CommunicationListener callBack = (CommunicationListener) bundle.get("callBack");
                result.arguments.put("callBack", callBack);
            } else {
                throw new UnsupportedOperationException(CommunicationListener.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"callBack\" is missing and does not have an android:defaultValue");
        }
        return result;
    }

    public CommunicationListener getCallBack() {
        return (CommunicationListener) arguments.get("callBack");
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        AddBeneficiaryWithinBankFragmentArgs that = (AddBeneficiaryWithinBankFragmentArgs) object;
        if (arguments.containsKey("callBack") != that.arguments.containsKey("callBack")) {
            return false;
        }
        // This is a null-safe comparison: two null callbacks count as equal, and one null against
        // one non-null does not.
        if (getCallBack() != null ? !getCallBack().equals(that.getCallBack()) : that.getCallBack() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // With a null callback the result is 31 * 1 + 0 = 31; otherwise it is 31 plus the
        // listener's own hash, with int overflow wrapping.
        result = 31 * result + (getCallBack() != null ? getCallBack().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "AddBeneficiaryWithinBankFragmentArgs{"
                + "callBack=" + getCallBack()
                + "}";
    }
}
