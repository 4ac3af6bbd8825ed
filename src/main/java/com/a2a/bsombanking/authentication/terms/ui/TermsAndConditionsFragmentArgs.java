/*
 * Reads the terms screen's navigation arguments from a Bundle into a map and serves them through
 * typed getters, with value equality over both entries. fromBundle requires a non-null dataType
 * and an isFirstLogin entry, and throws IllegalArgumentException otherwise. Getters on an instance
 * built there can therefore rely on both keys being present.
 */
package com.a2a.bsombanking.authentication.terms.ui;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.a2a.bsombanking.utilities.enums.DataType;

import utils.HashUtils;

import java.io.Serializable;
import java.util.HashMap;

public final class TermsAndConditionsFragmentArgs implements NavArgs {
    public final HashMap arguments = new HashMap();

    public static TermsAndConditionsFragmentArgs fromBundle(Bundle bundle) {
        TermsAndConditionsFragmentArgs __result = new TermsAndConditionsFragmentArgs();
        // dataType is checked first, so when both arguments are missing the message names only
        // dataType.
        if (HashUtils.hasArgument(TermsAndConditionsFragmentArgs.class, bundle, "dataType")) {
            // Run-time guard on the class: it throws UnsupportedOperationException only when
            // DataType is neither Parcelable nor Serializable.
            if (!Parcelable.class.isAssignableFrom(DataType.class) && !Serializable.class.isAssignableFrom(DataType.class)) {
                throw new UnsupportedOperationException(DataType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            DataType dataType = (DataType) bundle.get("dataType");
            if (dataType == null) {
                throw new IllegalArgumentException("Argument \"dataType\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("dataType", dataType);
            // containsKey is needed because getBoolean returns false for an absent key, which
            // would hide a missing argument.
            if (bundle.containsKey("isFirstLogin")) {
                __result.arguments.put("isFirstLogin", Boolean.valueOf(bundle.getBoolean("isFirstLogin")));
                return __result;
            }
            throw new IllegalArgumentException("Required argument \"isFirstLogin\" is missing and does not have an android:defaultValue");
        }
        throw new IllegalArgumentException("Required argument \"dataType\" is missing and does not have an android:defaultValue");
    }

    public final DataType getDataType() {
        return (DataType) this.arguments.get("dataType");
    }

    public final boolean isFirstLogin() {
        // Unboxes the stored Boolean, so an instance with no isFirstLogin entry throws
        // NullPointerException here.
        return ((Boolean) this.arguments.get("isFirstLogin")).booleanValue();
    }

    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || TermsAndConditionsFragmentArgs.class != object.getClass()) {
            return false;
        }
        TermsAndConditionsFragmentArgs that = (TermsAndConditionsFragmentArgs) object;
        if (this.arguments.containsKey("dataType") != that.arguments.containsKey("dataType")) {
            return false;
        }
        if (getDataType() == null ? that.getDataType() != null : !getDataType().equals(that.getDataType())) {
            return false;
        }
        if (this.arguments.containsKey("isFirstLogin") != that.arguments.containsKey("isFirstLogin")) {
            return false;
        }
        if (isFirstLogin() == that.isFirstLogin()) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // Built from 31-based seeds. For a null dataType and isFirstLogin true: 31*(0+31)+1 = 962.
        return (31 * ((getDataType() != null ? getDataType().hashCode() : 0) + 31)) + (isFirstLogin() ? 1 : 0);
    }

    public final String toString() {
        return "TermsAndConditionsFragmentArgs{dataType=" + getDataType() + ", isFirstLogin=" + isFirstLogin() + "}";
    }
}
