/*
 * Carries the navigation arguments for the terms-and-conditions action: a required dataType and an
 * isFirstLogin flag that the constructor fixes to false. Both values live in one map. getArguments
 * turns them into a Bundle for the action id, and equals, hashCode and toString read the same map
 * through the getters.
 */
package com.a2a.bsombanking.tabs.menu.profilesettings.ui;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.a2a.bsombanking.R;
import com.a2a.bsombanking.utilities.enums.DataType;

import java.io.Serializable;
import java.util.HashMap;

public final class ToTermsAndConditionsArgs implements NavDirections {
  /**
   * Keys are the argument names written into the Bundle, and the constructor stores both of them.
   */
  public final HashMap arguments = new HashMap<>();

  @SuppressWarnings("unchecked")
  public ToTermsAndConditionsArgs(DataType dataType) {
    if (dataType == null) {
      throw new IllegalArgumentException("Argument \"dataType\" is marked as non-null but was passed a null value.");
    }
    arguments.put("dataType", dataType);
    // No setter exists here, so isFirstLogin stays false for every instance.
    arguments.put("isFirstLogin", Boolean.FALSE);
  }

  public final DataType getDataType() {
    return (DataType) arguments.get("dataType");
  }

  public final boolean isFirstLogin() {
    // Unboxing relies on the constructor having stored a Boolean under this key.
    return (Boolean) arguments.get("isFirstLogin");
  }

  @Override
  public final Bundle getArguments() {
    Bundle __outBundle = new Bundle();
    if (arguments.containsKey("dataType")) {
      DataType dataType = (DataType) arguments.get("dataType");
      // The declared DataType class, not the value, decides between Parcelable and Serializable
      // storage; a class that implements neither throws.
      if (Parcelable.class.isAssignableFrom(DataType.class) || dataType == null) {
        __outBundle.putParcelable("dataType", (Parcelable) Parcelable.class.cast(dataType));
      } else if (Serializable.class.isAssignableFrom(DataType.class)) {
        __outBundle.putSerializable("dataType", (Serializable) Serializable.class.cast(dataType));
      } else {
        throw new UnsupportedOperationException(DataType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("isFirstLogin")) {
      boolean isFirstLogin = (Boolean) arguments.get("isFirstLogin");
      __outBundle.putBoolean("isFirstLogin", isFirstLogin);
    }
    return __outBundle;
  }

  @Override
  public final int getActionId() {
    return R.id.toTermsAndConditions;
  }

  @Override
  public final boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object != null && getClass() == object.getClass()) {
      ToTermsAndConditionsArgs that = (ToTermsAndConditionsArgs) object;
      if (arguments.containsKey("dataType") != that.arguments.containsKey("dataType")) {
        return false;
      }
      // The comparison is null-safe: two null dataTypes count as equal.
      if (getDataType() != null ? !getDataType().equals(that.getDataType()) : that.getDataType() != null) {
        return false;
      }
      if (arguments.containsKey("isFirstLogin") != that.arguments.containsKey("isFirstLogin")) {
        return false;
      }
      if (isFirstLogin() != that.isFirstLogin()) {
        return false;
      }
      return true;
    }
    return false;
  }

  @Override
  public final int hashCode() {
    int result = 1;
    result = 31 * result + (getDataType() != null ? getDataType().hashCode() : 0);
    result = 31 * result + (isFirstLogin() ? 1 : 0);
    // Example: with a dataType hash of h and isFirstLogin false, this gives 31*(31*(31+h)+0) +
    // actionId = 29791 + 961h + actionId.
    result = 31 * result + getActionId();
    return result;
  }

  @Override
  public final String toString() {
    return "ToTermsAndConditions(actionId=" + getActionId() + "){"
        + "dataType=" + getDataType()
        + ", isFirstLogin=" + isFirstLogin()
        + "}";
  }
}
