/*
 * Describes the navigation action to the pending-transfer details destination and carries one
 * required PendingTransfer. The constructor stores the non-null transfer. getArguments packs it
 * into a Bundle under "pendingTransfer", the key PendingTransferDetailsFragmentArgs.fromBundle
 * reads, and getActionId supplies the action's resource id. equals and hashCode take both the
 * transfer and the action id into account.
 */
package com.a2a.bsombanking.tabs.transfer.pending_request.ui;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.a2a.bsombanking.R;
import com.a2a.datasource.tabs.transfer.model.PendingTransfer;

import java.io.Serializable;
import java.util.HashMap;

public final class ToPendingTransferDetailsDirections implements NavDirections {
    public final HashMap arguments = new HashMap();

    public ToPendingTransferDetailsDirections(PendingTransfer pendingTransfer) {
        // Rejects null up front, so the map always holds a non-null transfer after construction.
        if (pendingTransfer == null) {
            throw new IllegalArgumentException("Argument \"pendingTransfer\" is marked as non-null but was passed a null value.");
        }
        this.arguments.put("pendingTransfer", pendingTransfer);
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
        Bundle __result = new Bundle();
        // The constructor is the only writer of the map, so the key is always present here.
        if (arguments.containsKey("pendingTransfer")) {
            PendingTransfer pendingTransfer = (PendingTransfer) arguments.get("pendingTransfer");
            // Parcelable types use putParcelable; a null value also takes this branch, because
            // Class.cast(null) returns null without a type check.
            if (Parcelable.class.isAssignableFrom(PendingTransfer.class) || pendingTransfer == null) {
                __result.putParcelable("pendingTransfer", (Parcelable) Parcelable.class.cast(pendingTransfer));
            } else if (Serializable.class.isAssignableFrom(PendingTransfer.class)) {
                __result.putSerializable("pendingTransfer", (Serializable) Serializable.class.cast(pendingTransfer));
            } else {
                // Reached only when PendingTransfer is neither Parcelable nor Serializable.
                throw new UnsupportedOperationException(PendingTransfer.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return __result;
    }

    @Override
    public int getActionId() {
        // The same id for every instance, so two directions can differ only by their transfer.
        return R.id.toPendingTransferDetailsFragment;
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
        ToPendingTransferDetailsDirections that = (ToPendingTransferDetailsDirections) object;
        if (arguments.containsKey("pendingTransfer") != that.arguments.containsKey("pendingTransfer")) {
            return false;
        }
        // Compared null-safely before the action id; differing transfers decide the result without
        // checking the id.
        if (getPendingTransfer() != null ? !getPendingTransfer().equals(that.getPendingTransfer()) : that.getPendingTransfer() != null) {
            return false;
        }
        if (getActionId() != that.getActionId()) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        result = 31 * result + (getPendingTransfer() != null ? getPendingTransfer().hashCode() : 0);
        // Example: with transfer hash h, the result is (31 * 1 + h) * 31 + actionId = 961 + 31h +
        // actionId, wrapping on int overflow.
        result = 31 * result + getActionId();
        return result;
    }

    @Override
    public String toString() {
        return "ToPendingTransferDetailsFragment(actionId=" + getActionId() + "){"
                + "pendingTransfer=" + getPendingTransfer()
                + "}";
    }
}
