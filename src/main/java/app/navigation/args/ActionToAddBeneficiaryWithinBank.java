/*
 * Describes one navigation action with a fixed action id and a single optional listener argument
 * stored under the key "callBack". The constructor seeds that key with null. getArguments copies
 * the map into a Bundle. equals, hashCode and toString all read the value back through
 * getCallBack.
 */
package app.navigation.args;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.a2a.core.callBacks.CommunicationListener;

import java.io.Serializable;
import java.util.HashMap;

public final class ActionToAddBeneficiaryWithinBank implements NavDirections {
    /**
     * Backing map keyed by argument name. It is public and mutable, so callers can replace the
     * listener after construction.
     */
    public final HashMap arguments;

    @Override
    public int getActionId() {
        return 2131361921;
    }

    public ActionToAddBeneficiaryWithinBank() {
        this.arguments = new HashMap();
        // Seeding the key with null keeps it present, so getArguments writes a "callBack" entry
        // even when no listener was set.
        this.arguments.put("callBack", null);
    }

    @Override
    public Bundle getArguments() {
        Bundle result = new Bundle();
        if (this.arguments.containsKey("callBack")) {
            CommunicationListener communicationListener = (CommunicationListener) this.arguments.get("callBack");
            // The check is on the declared listener type, not on the stored object. A null value
            // takes the Parcelable branch because casting null succeeds.
            if (Parcelable.class.isAssignableFrom(CommunicationListener.class) || communicationListener == null) {
                result.putParcelable("callBack", (Parcelable) Parcelable.class.cast(communicationListener));
            } else if (Serializable.class.isAssignableFrom(CommunicationListener.class)) {
                result.putSerializable("callBack", (Serializable) Serializable.class.cast(communicationListener));
            } else {
                throw new UnsupportedOperationException(CommunicationListener.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return result;
    }

    public CommunicationListener getCallBack() {
        return (CommunicationListener) this.arguments.get("callBack");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        ActionToAddBeneficiaryWithinBank that = (ActionToAddBeneficiaryWithinBank) object;
        if (this.arguments.containsKey("callBack") != that.arguments.containsKey("callBack")) {
            return false;
        }
        if (getCallBack() != null) {
            if (!getCallBack().equals(that.getCallBack())) {
                return false;
            }
        } else if (that.getCallBack() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = getCallBack() != null ? getCallBack().hashCode() : 0;
        // With no listener the hash is (0 + 31) * 31 + 2131361921 = 2131362882.
        return ((result + 31) * 31) + 2131361921;
    }

    @Override
    public String toString() {
        return "ActionToAddBeneficiaryWithinBank(actionId=" + getActionId() + "){callBack=" + getCallBack() + "}";
    }
}
