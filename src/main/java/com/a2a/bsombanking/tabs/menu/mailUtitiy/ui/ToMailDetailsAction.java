/*
 * Navigation action from the mail screen to mail details, carrying a required Box and an isInbox
 * flag in a map keyed by argument name. The constructor fills the map, getArguments copies it into
 * a Bundle for the navigation library, and the getters, equals, hashCode and toString all read
 * back from that same map.
 */
package com.a2a.bsombanking.tabs.menu.mailUtitiy.ui;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.a2a.bsombanking.R;
import com.a2a.datasource.tabs.menu.mailUtility.model.Box;

import java.io.Serializable;
import java.util.HashMap;

public final class ToMailDetailsAction implements NavDirections {
    /**
     * The constructor always sets both keys, so isInbox() can unbox its value without a null
     * check.
     */
    public final HashMap<String, Object> arguments;

    public ToMailDetailsAction(Box box, boolean isInbox) {
        HashMap<String, Object> hashMap = new HashMap<>();
        this.arguments = hashMap;
        // A null box is rejected with IllegalArgumentException, so no instance is ever built
        // without a box.
        if (box != null) {
            hashMap.put("box", box);
            hashMap.put("isInbox", Boolean.valueOf(isInbox));
            return;
        }
        throw new IllegalArgumentException("Argument \"box\" is marked as non-null but was passed a null value.");
    }

    @Override
    public int getActionId() {
        return R.id.action_mailFragment_to_mailDetailsFragment;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("box")) {
            Box box = (Box) this.arguments.get("box");
            // The box is stored as a Parcelable when it is null or its class implements
            // Parcelable; otherwise it falls back to Serializable, and a class that is neither
            // fails with UnsupportedOperationException.
            if (box == null || Parcelable.class.isAssignableFrom(Box.class) || box == null) {
                bundle.putParcelable("box", Parcelable.class.cast(box));
            } else if (Serializable.class.isAssignableFrom(Box.class)) {
                bundle.putSerializable("box", Serializable.class.cast(box));
            } else {
                throw new UnsupportedOperationException(Box.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        if (this.arguments.containsKey("isInbox")) {
            bundle.putBoolean("isInbox", ((Boolean) this.arguments.get("isInbox")).booleanValue());
        }
        return bundle;
    }

    public Box getBox() {
        return (Box) this.arguments.get("box");
    }

    public boolean isInbox() {
        return ((Boolean) this.arguments.get("isInbox")).booleanValue();
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        boolean equal = false;
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        ToMailDetailsAction toMailDetailsAction = (ToMailDetailsAction) obj;
        // Both actions must agree on whether a box is stored; then boxes are compared with a
        // null-safe equals, then the isInbox key's presence and its value.
        if (!this.arguments.containsKey("box") || !toMailDetailsAction.arguments.containsKey("box")) {
            if (this.arguments.containsKey("box") != toMailDetailsAction.arguments.containsKey("box")) {
                return false;
            }
        }
        if ((getBox() == null ? toMailDetailsAction.getBox() != null : !getBox().equals(toMailDetailsAction.getBox())) || this.arguments.containsKey("isInbox") != toMailDetailsAction.arguments.containsKey("isInbox")) {
            return false;
        }
        if (isInbox() == toMailDetailsAction.isInbox()) {
            equal = true;
        }
        return equal;
    }

    @Override // java.lang.Object
    public int hashCode() {
        int i;
        if (getBox() != null) {
            i = getBox().hashCode();
        } else {
            i = 0;
        }
        // Example: with a null box and isInbox true this is ((0 + 31) * 31 + 1) * 31 = 29822, to
        // which the action id is then added.
        int result = (((i + 31) * 31) + (isInbox() ? 1 : 0)) * 31;
        return result + getActionId();
    }

    @Override // java.lang.Object
    public String toString() {
        return "ToMailDetailsFragment(actionId=" + getActionId() + "){box=" + getBox() + ", isInbox=" + isInbox() + "}";
    }
}
