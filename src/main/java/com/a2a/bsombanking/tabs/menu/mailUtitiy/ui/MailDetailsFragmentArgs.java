/*
 * Navigation arguments for MailDetailsFragment, kept in a string-keyed map. fromBundle validates
 * and copies the required box and isInbox entries. The typed getters, equals, hashCode and
 * toString all read back from that map.
 */
package com.a2a.bsombanking.tabs.menu.mailUtitiy.ui;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import utils.HashUtils;

import com.a2a.datasource.tabs.menu.mailUtility.model.Box;

import java.io.Serializable;
import java.util.HashMap;

public final class MailDetailsFragmentArgs implements NavArgs {
    /**
     * Keys are "box" and "isInbox". An instance returned by fromBundle always holds both, because
     * a missing one throws first.
     */
    public final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public static MailDetailsFragmentArgs fromBundle(Bundle bundle) {
        MailDetailsFragmentArgs __result = new MailDetailsFragmentArgs();
        // box has no default value. Each of these throws instead of returning partial args: a key
        // that HashUtils.hasArgument reports missing, a null value, or a Box type that is neither
        // Parcelable nor Serializable.
        if (HashUtils.hasArgument(MailDetailsFragmentArgs.class, bundle, "box")) {
            if (Parcelable.class.isAssignableFrom(Box.class) || Serializable.class.isAssignableFrom(Box.class)) {
                Box box = (Box) bundle.get("box");
                if (box == null) {
                    throw new IllegalArgumentException("Argument \"box\" is marked as non-null but was passed a null value.");
                }
                __result.arguments.put("box", box);
            } else {
                throw new UnsupportedOperationException(Box.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"box\" is missing and does not have an android:defaultValue");
        }
        // isInbox must exist as a key. Its value is read with Bundle.getBoolean, which yields
        // false if the stored value is not a boolean.
        if (bundle.containsKey("isInbox")) {
            __result.arguments.put("isInbox", bundle.getBoolean("isInbox"));
        } else {
            throw new IllegalArgumentException("Required argument \"isInbox\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }


    @SuppressWarnings("unchecked")
    public Box getBox() {
        return (Box) arguments.get("box");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsInbox() {
        // Unboxes the stored Boolean, so the key must be present. On a map without it, this throws
        // NullPointerException.
        return (boolean) arguments.get("isInbox");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        MailDetailsFragmentArgs that = (MailDetailsFragmentArgs) object;
        // Key presence is compared before values, so args lacking a key never equal args that hold
        // it.
        if (arguments.containsKey("box") != that.arguments.containsKey("box")) {
            return false;
        }
        if (getBox() != null ? !getBox().equals(that.getBox()) : that.getBox() != null) {
            return false;
        }
        if (arguments.containsKey("isInbox") != that.arguments.containsKey("isInbox")) {
            return false;
        }
        if (getIsInbox() != that.getIsInbox()) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Uses the 31-multiplier mix. For example, with a null box and isInbox true, result goes
        // 31*1+0 = 31, then 31*31+1 = 962.
        result = 31 * result + ((getBox() != null ? getBox().hashCode() : 0));
        result = 31 * result + (getIsInbox() ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // Reads both values through the getters, so it throws on the same missing isInbox case as
        // getIsInbox.
        return "MailDetailsFragmentArgs{"
                + "box=" + getBox()
                + ", isInbox=" + getIsInbox()
                + "}";
    }

}
