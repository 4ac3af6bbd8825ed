/*
 * Navigation action with id R.id.toTermsAndCondtionFragment that carries a required DataType and
 * an isFirstLogin flag. The constructor stores both, and getArguments writes them into a Bundle.
 * equals, hashCode and toString use both values, and the last two also use the action id.
 */
package com.a2a.bsombanking.authentication.login.ui;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.a2a.bsombanking.R;
import com.a2a.bsombanking.utilities.enums.DataType;

import java.io.Serializable;
import java.util.HashMap;

public final class ToTermsAndConditionsFragmentAction implements NavDirections {
    public final HashMap arguments = new HashMap();

    @Override
    public int getActionId() {
        return R.id.toTermsAndCondtionFragment;
    }

    /**
     * dataType must not be null; the check runs before anything is stored.
     */
    public ToTermsAndConditionsFragmentAction(DataType dataType) {
        if (dataType == null) {
            throw new IllegalArgumentException("Argument \"dataType\" is marked as non-null but was passed a null value.");
        }
        this.arguments.put("dataType", dataType);
        // This class has no setter, so isFirstLogin is true for every instance.
        this.arguments.put("isFirstLogin", true);
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("dataType")) {
            DataType dataType = (DataType) this.arguments.get("dataType");

            // DataType is written as Parcelable if it implements it, else as Serializable; a null
            // value passes the Parcelable branch because casting null succeeds.
            if (Parcelable.class.isAssignableFrom(DataType.class) || dataType == null) {
                bundle.putParcelable("dataType", (Parcelable) Parcelable.class.cast(dataType));
            } else if (Serializable.class.isAssignableFrom(DataType.class)) {
                bundle.putSerializable("dataType", (Serializable) Serializable.class.cast(dataType));
            } else {
                throw new UnsupportedOperationException(DataType.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
            }
        }
        if (this.arguments.containsKey("isFirstLogin")) {
            // Unboxing would throw on a null entry, but the constructor always stores a Boolean.
            bundle.putBoolean("isFirstLogin", ((Boolean) this.arguments.get("isFirstLogin")).booleanValue());
        }
        return bundle;
    }

    public DataType getDataType() {
        return (DataType) this.arguments.get("dataType");
    }

    public boolean isFirstLogin() {
        return ((Boolean) this.arguments.get("isFirstLogin")).booleanValue();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass() ){
            return false;
        }
        ToTermsAndConditionsFragmentAction toTermsAndCondtionFragment = (ToTermsAndConditionsFragmentAction) obj;
        if (this.arguments.containsKey("dataType") != toTermsAndCondtionFragment.arguments.containsKey("dataType") ){
            return false;
        }
        // Null-safe comparison: two null dataTypes match, and a null against a non-null does not.
        if (getDataType() != null ? !getDataType().equals(toTermsAndCondtionFragment.getDataType()) : toTermsAndCondtionFragment.getDataType() != null) {
            return false;
        }
        if (this.arguments.containsKey("isFirstLogin") != toTermsAndCondtionFragment.arguments.containsKey("isFirstLogin")) {
            return false;
        }
        if (isFirstLogin() != toTermsAndCondtionFragment.isFirstLogin()) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // With a null dataType and isFirstLogin true: (0 + 31) * 31 = 961, plus 1 is 962, times 31
        // is 29822, and then the action id is added.
        return ((((getDataType() != null ? getDataType().hashCode() : 0) + 31) * 31) + (isFirstLogin() ? 1 : 0)) * 31 + getActionId();
    }

    @Override
    public String toString() {
        return "ToTermsAndCondtionFragment(actionId=" + getActionId() + "){" + "dataType=" + getDataType() + ", isFirstLogin=" + isFirstLogin() + "}";
    }
}
