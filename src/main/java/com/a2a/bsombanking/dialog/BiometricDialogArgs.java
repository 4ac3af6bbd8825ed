/*
 * Holds the single argument of a navigation destination: a biometric listener stored under the key
 * "callBacks". fromBundle validates a Bundle and copies the listener into the public arguments
 * map. getCallBacks, equals, hashCode and toString all read back from that same map.
 */
package com.a2a.bsombanking.dialog;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.a2a.core.utilities.auth.BiometricAthListener;

import java.io.Serializable;
import java.util.HashMap;

import utils.HashUtils;

public final class BiometricDialogArgs implements NavArgs {
    /**
     * Backing store keyed by argument name. It is public and mutable, so entries put here after
     * fromBundle also change what the getter, equals and hashCode see.
     */
    public final HashMap arguments;

    public BiometricDialogArgs() {
        this.arguments = new HashMap();
    }

    /**
     * Fails fast rather than returning partial args. A missing key or a null listener throws
     * IllegalArgumentException, and a value of another type under "callBacks" fails the cast with
     * ClassCastException.
     */
    public static BiometricDialogArgs fromBundle(Bundle bundle) {
        BiometricDialogArgs dialogFragmentArgs = new BiometricDialogArgs();
        if (HashUtils.hasArgument(BiometricDialogArgs.class, bundle, "callBacks")) {
            Class<BiometricAthListener> cls = BiometricAthListener.class;
            //Parcelable and Serializable are handled
            if (Parcelable.class.isAssignableFrom(cls) || Serializable.class.isAssignableFrom(cls)) {
                BiometricAthListener biometricAthListener = (BiometricAthListener) bundle.get("callBacks");
                if (biometricAthListener != null) {
                    dialogFragmentArgs.arguments.put("callBacks", biometricAthListener);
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

    public final BiometricAthListener getCallBacks() {
        return (BiometricAthListener) this.arguments.get("callBacks");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || BiometricDialogArgs.class != obj.getClass()) {
            return false;
        }
        BiometricDialogArgs biometricDialogArgs = (BiometricDialogArgs) obj;
        // Key presence is compared first, so an instance with no entry differs from one whose
        // entry is null.
        if (this.arguments.containsKey("callBacks") != biometricDialogArgs.arguments.containsKey("callBacks")) {
            return false;
        }
        return getCallBacks() == null ? biometricDialogArgs.getCallBacks() == null : getCallBacks().equals(biometricDialogArgs.getCallBacks());
    }

    @Override
    public final int hashCode() {
        // An instance made with the no-argument constructor has no listener, so getCallBacks
        // returns null and the hash is 31 + 0 = 31.
        return 31 + (getCallBacks() != null ? getCallBacks().hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "BiometricDialogArgs{callBacks=" + getCallBacks() + "}";
    }
}
