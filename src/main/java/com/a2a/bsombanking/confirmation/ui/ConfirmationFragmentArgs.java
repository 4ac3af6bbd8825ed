/*
 * Holds ConfirmationFragment's two required navigation arguments, "ConfirmationModel" and
 * "callBack". fromBundle validates each in turn and stores it in the arguments map, and the
 * getters, equals, hashCode and toString read back from that map. ConfirmationModel is checked
 * completely before callBack is looked at. So a bundle with a bad model fails on the model even if
 * callBack is also wrong.
 */
package com.a2a.bsombanking.confirmation.ui;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.a2a.bsombanking.confirmation.model.ConfirmationModel;
import com.a2a.core.callBacks.ConfirmationListener;

import utils.HashUtils;

import java.io.Serializable;
import java.util.HashMap;

public final class ConfirmationFragmentArgs implements NavArgs {
    /**
     * Maps argument names to values. After a successful fromBundle it holds both keys; after the
     * no-arg constructor it holds neither, so both getters return null.
     */
    public final HashMap arguments;

    public ConfirmationFragmentArgs() {
        this.arguments = new HashMap();
    }

    public static ConfirmationFragmentArgs fromBundle(Bundle bundle) {
        ConfirmationFragmentArgs __result = new ConfirmationFragmentArgs();
        // Presence of the model is checked through HashUtils.hasArgument, while callBack below
        // uses bundle.containsKey directly.
        if (!HashUtils.hasArgument(ConfirmationFragmentArgs.class, bundle, "ConfirmationModel")) {
            throw new IllegalArgumentException("Required argument \"ConfirmationModel\" is missing and does not have an android:defaultValue");
        } else if (Parcelable.class.isAssignableFrom(ConfirmationModel.class) || Serializable.class.isAssignableFrom(ConfirmationModel.class)) {
            // Only reached when ConfirmationModel is Parcelable or Serializable. Otherwise the
            // outer else throws UnsupportedOperationException.
            ConfirmationModel confirmationModel = (ConfirmationModel) bundle.get("ConfirmationModel");
            if (confirmationModel != null) {
                // The model is stored before callBack is checked, but the partly filled result is
                // discarded if any later check throws.
                __result.arguments.put("ConfirmationModel", confirmationModel);
                if (!bundle.containsKey("callBack")) {
                    // A missing callBack key throws IllegalArgumentException even though the model
                    // was valid.
                    throw new IllegalArgumentException("Required argument \"callBack\" is missing and does not have an android:defaultValue");
                } else if (Parcelable.class.isAssignableFrom(ConfirmationListener.class) || Serializable.class.isAssignableFrom(ConfirmationListener.class)) {
                    // Runs only if ConfirmationListener is Parcelable or Serializable; a null
                    // value throws, because this argument is non-null.
                    ConfirmationListener callBack = (ConfirmationListener) bundle.get("callBack");
                    if (callBack != null) {
                        __result.arguments.put("callBack", callBack);
                        return __result;
                    }
                    throw new IllegalArgumentException("Argument \"callBack\" is marked as non-null but was passed a null value.");
                } else {
                    throw new UnsupportedOperationException(ConfirmationListener.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
                }
            } else {
                // The key exists but holds null.
                throw new IllegalArgumentException("Argument \"ConfirmationModel\" is marked as non-null but was passed a null value.");
            }
        } else {
            throw new UnsupportedOperationException(ConfirmationModel.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
        }
    }

    public ConfirmationListener getCallBack() {
        return (ConfirmationListener) this.arguments.get("callBack");
    }

    public ConfirmationModel getConfirmationModel() {
        return (ConfirmationModel) this.arguments.get("ConfirmationModel");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        ConfirmationFragmentArgs that = (ConfirmationFragmentArgs) object;
        // Presence of each key is compared before its value, so an instance holding a key never
        // equals one lacking it.
        if (this.arguments.containsKey("ConfirmationModel") != that.arguments.containsKey("ConfirmationModel")) {
            return false;
        }
        if (getConfirmationModel() != null) {
            if (!getConfirmationModel().equals(that.getConfirmationModel())) {
                return false;
            }
        } else if (that.getConfirmationModel() != null) {
            return false;
        }
        if (this.arguments.containsKey("callBack") != that.arguments.containsKey("callBack")) {
            return false;
        }
        if (getCallBack() != null) {
            return getCallBack().equals(that.getCallBack());
        }
        if (that.getCallBack() == null) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // For example, with a model hash of 5 and a callBack hash of 7 this gives (5 + 31) * 31 +
        // 7 = 1123. With both absent it gives 31 * 31 = 961.
        return (((getConfirmationModel() != null ? getConfirmationModel().hashCode() : 0) + 31) * 31) + (getCallBack() != null ? getCallBack().hashCode() : 0);
    }

    @Override
    public String toString() {
        return "ConfirmationFragmentArgs{ConfirmationModel=" + getConfirmationModel() + ", callBack=" + getCallBack() + "}";
    }
}
