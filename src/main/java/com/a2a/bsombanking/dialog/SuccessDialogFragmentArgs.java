/*
 * Carries the arguments for a success dialog destination: a listener, the "description" and
 * "confirm" strings, and an int under "icon_id". fromBundle validates them in that order inside
 * nested branches and throws on the first failure, so a returned instance has all four keys. The
 * getters cast out of the shared arguments map, and equals, hashCode and toString are built on
 * them.
 */
package com.a2a.bsombanking.dialog;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.a2a.core.callBacks.CommunicationListener;

import java.io.Serializable;
import java.util.HashMap;

import utils.HashUtils;

public final class SuccessDialogFragmentArgs implements NavArgs {
    /**
     * Mutable map shared by the getters and by equals, hashCode and toString. It is public, so
     * changes made after fromBundle show up in all of them.
     */
    public final HashMap arguments;

    public SuccessDialogFragmentArgs() {
        this.arguments = new HashMap();
    }

    /**
     * Only the presence of "icon_id" is checked; the int itself is not range-checked.
     * Bundle.getInt gives 0 if the value stored there is not an int.
     */
    public static SuccessDialogFragmentArgs fromBundle(Bundle bundle) {
        SuccessDialogFragmentArgs dialogFragmentArgs = new SuccessDialogFragmentArgs();
        if (HashUtils.hasArgument(SuccessDialogFragmentArgs.class, bundle, "callBacks")) {
            Class<CommunicationListener> cls = CommunicationListener.class;
            // Decided by the declared listener type alone, so every call takes the same branch.
            if (Parcelable.class.isAssignableFrom(cls) || Serializable.class.isAssignableFrom(cls)) {
                // Throws ClassCastException here if the Bundle holds another type under
                // "callBacks".
                CommunicationListener communicationListener = (CommunicationListener) bundle.get("callBacks");
                if (communicationListener != null) {
                    dialogFragmentArgs.arguments.put("callBacks", communicationListener);
                    if (bundle.containsKey("description")) {
                        String string = bundle.getString("description");
                        if (string != null) {
                            dialogFragmentArgs.arguments.put("description", string);
                            if (bundle.containsKey("confirm")) {
                                String string2 = bundle.getString("confirm");
                                if (string2 != null) {
                                    dialogFragmentArgs.arguments.put("confirm", string2);
                                    // icon_id is a primitive, so there is no null case to reject,
                                    // only a missing key.
                                    if (bundle.containsKey("icon_id")) {
                                        dialogFragmentArgs.arguments.put("icon_id", Integer.valueOf(bundle.getInt("icon_id")));
                                    } else {
                                        throw new IllegalArgumentException("Required argument \"icon_id\" is missing and does not have an android:defaultValue");
                                    }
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
        return dialogFragmentArgs;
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

    /**
     * Unboxes the stored Integer, so callers need "icon_id" in the map. An instance made with the
     * constructor alone does not have it.
     */
    public final int getIconId() {
        return ((Integer) this.arguments.get("icon_id")).intValue();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || SuccessDialogFragmentArgs.class != obj.getClass()) {
            return false;
        }
        SuccessDialogFragmentArgs successDialogFragmentArgs = (SuccessDialogFragmentArgs) obj;
        // Presence is compared before each value, so a key mapped to null differs from a missing
        // key.
        if (this.arguments.containsKey("callBacks") != successDialogFragmentArgs.arguments.containsKey("callBacks")) {
            return false;
        }
        if (getCallBacks() == null ? successDialogFragmentArgs.getCallBacks() != null : !getCallBacks().equals(successDialogFragmentArgs.getCallBacks())) {
            return false;
        }
        if (this.arguments.containsKey("description") != successDialogFragmentArgs.arguments.containsKey("description")) {
            return false;
        }
        if (getDescription() == null ? successDialogFragmentArgs.getDescription() != null : !getDescription().equals(successDialogFragmentArgs.getDescription())) {
            return false;
        }
        if (this.arguments.containsKey("confirm") != successDialogFragmentArgs.arguments.containsKey("confirm")) {
            return false;
        }
        if (getConfirm() == null ? successDialogFragmentArgs.getConfirm() != null : !getConfirm().equals(successDialogFragmentArgs.getConfirm())) {
            return false;
        }
        // The && short-circuits, so getIconId is only reached when both maps agree on whether
        // "icon_id" is present.
        return this.arguments.containsKey("icon_id") == successDialogFragmentArgs.arguments.containsKey("icon_id") && getIconId() == successDialogFragmentArgs.getIconId();
    }

    @Override
    public final int hashCode() {
        // Example: with the three reference fields null and iconId 7, the fold gives ((31 * 31) *
        // 31) * 31 = 923521, plus 7 = 923528.
        int hashCode = (((((31 + (getCallBacks() != null ? getCallBacks().hashCode() : 0)) * 31) + (getDescription() != null ? getDescription().hashCode() : 0)) * 31) + (getConfirm() != null ? getConfirm().hashCode() : 0)) * 31;
        return hashCode + getIconId();
    }

    @Override
    public final String toString() {
        // Reads getIconId, so printing also needs "icon_id" in the map.
        return "SuccessDialogFragmentArgs{callBacks=" + getCallBacks() + ", description=" + getDescription() + ", confirm=" + getConfirm() + ", iconId=" + getIconId() + "}";
    }
}
