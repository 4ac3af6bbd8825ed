/*
 * Carries the arguments for an error dialog destination: a listener under "callBacks" plus the
 * "description" and "confirm" strings. fromBundle checks them in that order, all inside the branch
 * that accepted the listener, and throws on the first one that is missing or null. A returned
 * instance therefore holds all three. The getters cast from the shared arguments map, and equals,
 * hashCode and toString are built on those getters.
 */
package com.a2a.bsombanking.dialog;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.a2a.core.callBacks.CommunicationListener;

import java.io.Serializable;
import java.util.HashMap;

import utils.HashUtils;

public final class ErrorDialogFragmentArgs implements NavArgs {
    /**
     * Public, mutable map shared by every getter. It starts empty, so an instance made with the
     * constructor alone returns null from each getter.
     */
    public final HashMap arguments;

    public ErrorDialogFragmentArgs() {
        this.arguments = new HashMap();
    }

    /**
     * For example, a Bundle with callBacks and description but no confirm fails with the "confirm"
     * missing message. The partly filled instance is dropped along with the exception.
     */
    public static ErrorDialogFragmentArgs fromBundle(Bundle bundle) {
        ErrorDialogFragmentArgs errorDialogFragmentArgs = new ErrorDialogFragmentArgs();
        if (HashUtils.hasArgument(ErrorDialogFragmentArgs.class, bundle, "callBacks")) {
            Class<CommunicationListener> cls = CommunicationListener.class;
            // The check uses the declared listener type, so its outcome does not depend on the
            // Bundle's contents.
            if (Parcelable.class.isAssignableFrom(cls) || Serializable.class.isAssignableFrom(cls)) {
                // A value of another type under "callBacks" fails this cast with
                // ClassCastException before the null check is reached.
                CommunicationListener communicationListener = (CommunicationListener) bundle.get("callBacks");
                if (communicationListener != null) {
                    errorDialogFragmentArgs.arguments.put("callBacks", communicationListener);
                    if (bundle.containsKey("description")) {
                        String string = bundle.getString("description");
                        if (string != null) {
                            errorDialogFragmentArgs.arguments.put("description", string);
                            if (bundle.containsKey("confirm")) {
                                String string2 = bundle.getString("confirm");
                                if (string2 != null) {
                                    errorDialogFragmentArgs.arguments.put("confirm", string2);
                                } else {
                                    throw new IllegalArgumentException("Argument \"confirm\" is marked as non-null but was passed a null value.");
                                }
                            } else {
                                throw new IllegalArgumentException("Required argument \"confirm\" is missing and does not have an android:defaultValue");
                            }
                        } else {
                            throw new IllegalArgumentException("Argument \"description\" is marked as non-null but was passed a null value.");
                        }
                    } else {
                        throw new IllegalArgumentException("Required argument \"description\" is missing and does not have an android:defaultValue");
                    }
                } else {
                    throw new IllegalArgumentException("Argument \"callBacks\" is marked as non-null but was passed a null value.");
                }
            } else {
                throw new UnsupportedOperationException(cls.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
            }
        } else {
            throw new IllegalArgumentException("Required argument \"callBacks\" is missing and does not have an android:defaultValue");
        }
        return errorDialogFragmentArgs;
    }

    public final CommunicationListener getCallBacks() {
        return (CommunicationListener) this.arguments.get("callBacks");
    }

    public final String getDescription() {
        return (String) this.arguments.get("description");
    }

    public final String getConfirm() {
        return (String) this.arguments.get("confirm");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || ErrorDialogFragmentArgs.class != obj.getClass()) {
            return false;
        }
        ErrorDialogFragmentArgs errorDialogFragmentArgs = (ErrorDialogFragmentArgs) obj;
        // Comparing key presence first keeps a key mapped to null distinct from a missing key.
        if (this.arguments.containsKey("callBacks") != errorDialogFragmentArgs.arguments.containsKey("callBacks")) {
            return false;
        }
        if (getCallBacks() == null ? errorDialogFragmentArgs.getCallBacks() != null : !getCallBacks().equals(errorDialogFragmentArgs.getCallBacks())) {
            return false;
        }
        if (this.arguments.containsKey("description") != errorDialogFragmentArgs.arguments.containsKey("description")) {
            return false;
        }
        if (getDescription() == null ? errorDialogFragmentArgs.getDescription() != null : !getDescription().equals(errorDialogFragmentArgs.getDescription())) {
            return false;
        }
        if (this.arguments.containsKey("confirm") != errorDialogFragmentArgs.arguments.containsKey("confirm")) {
            return false;
        }
        return getConfirm() == null ? errorDialogFragmentArgs.getConfirm() == null : getConfirm().equals(errorDialogFragmentArgs.getConfirm());
    }

    @Override
    public final int hashCode() {
        int i = 0;
        // Uses the same field order as equals, with a multiplier of 31. With every field null the
        // result is (31 * 31) * 31 = 29791, which is also the hash of a constructor-only instance.
        int hashCode = ((31 + (getCallBacks() != null ? getCallBacks().hashCode() : 0)) * 31) + (getDescription() != null ? getDescription().hashCode() : 0);
        int i2 = hashCode * 31;
        if (getConfirm() != null) {
            i = getConfirm().hashCode();
        }
        // A null confirm leaves i at 0, matching how the other nullable fields contribute 0.
        return i2 + i;
    }

    @Override
    public final String toString() {
        // Getters return null for absent keys, so an empty instance prints each field as the text
        // null.
        return "ErrorDialogFragmentArgs{callBacks=" + getCallBacks() + ", description=" + getDescription() + ", confirm=" + getConfirm() + "}";
    }
}
