/*
 * Describes one navigation action with a fixed action id and one required biometric listener under
 * the key "callBacks". The constructor rejects null. getArguments copies the listener into a
 * Bundle, and equals, hashCode and toString read it back through getCallBacks.
 */
package app.navigation.args;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.a2a.core.utilities.auth.BiometricAthListener;

import java.io.Serializable;
import java.util.HashMap;

public final class ActionToFingerPrint implements NavDirections {
    /**
     * Initialised at declaration, so the map exists before the constructor's null check runs.
     */
    public final HashMap arguments = new HashMap();

    @Override
    public int getActionId() {
        return 2131361896;
    }

    public ActionToFingerPrint(BiometricAthListener biometricAthListener) {
        // Rejecting null here means getCallBacks returns null only if the listener was later
        // replaced through the public map.
        if (biometricAthListener == null) {
            throw new IllegalArgumentException("Argument \"callBacks\" is marked as non-null but was passed a null value.");
        }
        this.arguments.put("callBacks", biometricAthListener);
    }

    @Override
    public Bundle getArguments() {
        Bundle result = new Bundle();
        if (this.arguments.containsKey("callBacks")) {
            BiometricAthListener biometricAthListener = (BiometricAthListener) this.arguments.get("callBacks");
            // The branch is chosen by the declared BiometricAthListener type, not by the stored
            // object's class. If that type is neither Parcelable nor Serializable, every call with
            // a non-null listener throws.
            if (Parcelable.class.isAssignableFrom(BiometricAthListener.class) || biometricAthListener == null) {
                result.putParcelable("callBacks", (Parcelable) Parcelable.class.cast(biometricAthListener));
            } else if (Serializable.class.isAssignableFrom(BiometricAthListener.class)) {
                result.putSerializable("callBacks", (Serializable) Serializable.class.cast(biometricAthListener));
            } else {
                throw new UnsupportedOperationException(BiometricAthListener.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return result;
    }

    public BiometricAthListener getCallBacks() {
        return (BiometricAthListener) this.arguments.get("callBacks");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        ActionToFingerPrint that = (ActionToFingerPrint) object;
        if (this.arguments.containsKey("callBacks") != that.arguments.containsKey("callBacks")) {
            return false;
        }
        if (getCallBacks() != null) {
            if (!getCallBacks().equals(that.getCallBacks())) {
                return false;
            }
        } else if (that.getCallBacks() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = getCallBacks() != null ? getCallBacks().hashCode() : 0;
        // For a listener whose hash is 0 this gives (0 + 31) * 31 + 2131361896 = 2131362857. Any
        // other hash shifts the result by hash * 31, wrapping on overflow.
        return ((result + 31) * 31) + 2131361896;
    }

    @Override
    public String toString() {
        return "ActionToFingerPrint(actionId=" + getActionId() + "){callBacks=" + getCallBacks() + "}";
    }
}
