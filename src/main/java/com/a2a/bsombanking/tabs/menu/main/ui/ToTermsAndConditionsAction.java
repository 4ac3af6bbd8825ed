/*
 * Navigation action from the menu to the terms and conditions screen, carrying a required DataType
 * and an isFirstLogin flag that this constructor always sets to false. The arguments live in a map
 * that getArguments turns into a Bundle and that the getters, equals, hashCode and toString read
 * back.
 */
package com.a2a.bsombanking.tabs.menu.main.ui;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.a2a.bsombanking.R;
import com.a2a.bsombanking.utilities.enums.DataType;

import java.io.Serializable;
import java.util.HashMap;

public final class ToTermsAndConditionsAction implements NavDirections {
    public final HashMap<String, Object> arguments;

    public ToTermsAndConditionsAction(DataType dataType) {
        HashMap<String, Object> hashMap = new HashMap<>();
        this.arguments = hashMap;
        // A null dataType throws IllegalArgumentException; callers cannot choose isFirstLogin
        // here, since it is fixed at false.
        if (dataType != null) {
            hashMap.put("dataType", dataType);
            hashMap.put("isFirstLogin", false);
            return;
        }
        throw new IllegalArgumentException("Argument \"dataType\" is marked as non-null but was passed a null value.");
    }

    @Override
    public int getActionId() {
        return R.id.action_menuFragment_to_termsAndConditionsFragment;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("dataType")) {
            DataType dataType = (DataType) this.arguments.get("dataType");
            // A non-null value whose class is not Parcelable is stored as Serializable, or
            // UnsupportedOperationException is thrown; a null value or a Parcelable class takes
            // the putParcelable branch.
            if (dataType != null && !Parcelable.class.isAssignableFrom(DataType.class) && dataType != null) {
                if (Serializable.class.isAssignableFrom(DataType.class)) {
                    bundle.putSerializable("dataType", Serializable.class.cast(dataType));
                } else {
                    throw new UnsupportedOperationException(DataType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            } else {
                bundle.putParcelable("dataType", Parcelable.class.cast(dataType));
            }
        }
        if (this.arguments.containsKey("isFirstLogin")) {
            bundle.putBoolean("isFirstLogin", ((Boolean) this.arguments.get("isFirstLogin")).booleanValue());
        }
        return bundle;
    }

    public DataType getDataType() {
        return (DataType) this.arguments.get("dataType");
    }

    public boolean isFirstLogin() {
        // The unboxing relies on the constructor having stored this key, which it always does.
        return ((Boolean) this.arguments.get("isFirstLogin")).booleanValue();
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        boolean equal = false;
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        ToTermsAndConditionsAction toTermsAndConditionsAction = (ToTermsAndConditionsAction) obj;
        // Equality needs the same keys present, equal dataType values with a null matching only a
        // null, and the same isFirstLogin.
        if (this.arguments.containsKey("dataType") != toTermsAndConditionsAction.arguments.containsKey("dataType")) {
            return false;
        }
        if (getDataType() != null) {
            if (!getDataType().equals(toTermsAndConditionsAction.getDataType())) {
                return false;
            }
        } else if (toTermsAndConditionsAction.getDataType() != null) {
            return false;
        }
        if (this.arguments.containsKey("isFirstLogin") != toTermsAndConditionsAction.arguments.containsKey("isFirstLogin")) {
            return false;
        }
        if (isFirstLogin() == toTermsAndConditionsAction.isFirstLogin()) {
            equal = true;
        }
        return equal;
    }

    @Override // java.lang.Object
    public int hashCode() {
        int i;
        if (getDataType() != null) {
            i = getDataType().hashCode();
        } else {
            i = 0;
        }
        // Example: with a null dataType and isFirstLogin false this is (31 * 31 + 0) * 31 = 29791
        // before the action id is added; a non-null dataType adds its hash times 961.
        int result = (((i + 31) * 31) + (isFirstLogin() ? 1 : 0)) * 31;
        return result + getActionId();
    }

    @Override // java.lang.Object
    public String toString() {
        return "ToTermsAndConditionsFragment(actionId=" + getActionId() + "){dataType=" + getDataType() + ", isFirstLogin=" + isFirstLogin() + "}";
    }
}
