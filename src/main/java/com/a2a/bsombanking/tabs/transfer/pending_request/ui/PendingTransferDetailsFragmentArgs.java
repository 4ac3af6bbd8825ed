/*
 * Holds the one required navigation argument for the pending-transfer details screen, a
 * PendingTransfer stored under the key "pendingTransfer". fromBundle fills the map after checking
 * that the key is present, that the type is Parcelable or Serializable, and that the value is
 * non-null; any failed check throws. getPendingTransfer reads the value back, and equals, hashCode
 * and toString all go through that getter.
 */
package com.a2a.bsombanking.tabs.transfer.pending_request.ui;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.a2a.datasource.tabs.transfer.model.PendingTransfer;

import java.io.Serializable;
import java.util.HashMap;

import utils.HashUtils;

public final class PendingTransferDetailsFragmentArgs implements NavArgs {
    /**
     * Untyped map keyed by argument name; the getter casts its value back to PendingTransfer.
     */
    public final HashMap arguments = new HashMap();

    public static PendingTransferDetailsFragmentArgs fromBundle(Bundle bundle) {
        PendingTransferDetailsFragmentArgs __result = new PendingTransferDetailsFragmentArgs();
        // A missing key drops to the outer else and throws IllegalArgumentException, because the
        // argument has no default.
        if (HashUtils.hasArgument(PendingTransferDetailsFragmentArgs.class, bundle, "pendingTransfer")) {
            // Checks the declared class, not the stored value; a type that is neither Parcelable
            // nor Serializable throws UnsupportedOperationException before the bundle is read.
            if (Parcelable.class.isAssignableFrom(PendingTransfer.class) || Serializable.class.isAssignableFrom(PendingTransfer.class)) {
                // bundle.get returns the stored object untyped, and this cast assumes it is a
                // PendingTransfer.
                PendingTransfer pendingTransfer = (PendingTransfer) bundle.get("pendingTransfer");
                // A key that is present but holds null is rejected, so a successful call always
                // leaves a non-null transfer in the map.
                if (pendingTransfer == null) {
                    throw new IllegalArgumentException("Argument \"pendingTransfer\" is marked as non-null but was passed a null value.");
                }
                __result.arguments.put("pendingTransfer", pendingTransfer);
            } else {
                throw new UnsupportedOperationException(PendingTransfer.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"pendingTransfer\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    public PendingTransfer getPendingTransfer() {
        return (PendingTransfer) arguments.get("pendingTransfer");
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
        PendingTransferDetailsFragmentArgs that = (PendingTransferDetailsFragmentArgs) object;
        if (arguments.containsKey("pendingTransfer") != that.arguments.containsKey("pendingTransfer")) {
            return false;
        }
        // Null-safe: two args both holding null are equal; otherwise PendingTransfer.equals
        // decides.
        if (getPendingTransfer() != null ? !getPendingTransfer().equals(that.getPendingTransfer()) : that.getPendingTransfer() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Example: with no transfer the result is 31 * 1 + 0 = 31; with a transfer of hash h it is
        // 31 + h.
        result = 31 * result + (getPendingTransfer() != null ? getPendingTransfer().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "PendingTransferDetailsFragmentArgs{"
                + "pendingTransfer=" + getPendingTransfer()
                + "}";
    }
}
