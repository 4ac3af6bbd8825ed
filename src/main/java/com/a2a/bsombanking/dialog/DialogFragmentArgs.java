/*
 * Carries seven arguments for a confirm/cancel dialog destination: two listeners, an image id and
 * four strings. fromBundle reads them in a fixed order (callBacks, cancelBacks, image, title,
 * description, confirm, cancel) and throws on the first that fails, so it only returns a complete
 * set. The typed getters cast out of the shared arguments map. equals, hashCode and toString are
 * built from those getters in the same field order.
 */
package com.a2a.bsombanking.dialog;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.a2a.core.callBacks.CommunicationListener;

import java.io.Serializable;
import java.util.HashMap;

import utils.HashUtils;

public final class DialogFragmentArgs implements NavArgs {
    /**
     * Holds each argument under its Bundle key. The getters cast from this map, so storing a value
     * of another type under a key makes the matching getter throw ClassCastException.
     */
    public final HashMap arguments;

    public DialogFragmentArgs() {
        this.arguments = new HashMap();
    }

    /**
     * The exception names the first bad key. For example, with callBacks and cancelBacks present
     * but image missing, the image exception is thrown before title is even looked at.
     */
    public static DialogFragmentArgs fromBundle(Bundle bundle) {
        DialogFragmentArgs dialogFragmentArgs = new DialogFragmentArgs();
        if (HashUtils.hasArgument(DialogFragmentArgs.class, bundle, "callBacks")) {
            // The type check runs on the declared listener class, not on the Bundle value, so it
            // takes the same branch on every call.
            Class<CommunicationListener> cls = CommunicationListener.class;
            if (Parcelable.class.isAssignableFrom(cls) || Serializable.class.isAssignableFrom(cls)) {
                CommunicationListener communicationListener = (CommunicationListener) bundle.get("callBacks");
                if (communicationListener != null) {
                    dialogFragmentArgs.arguments.put("callBacks", communicationListener);
                } else {
                    throw new IllegalArgumentException("Argument \"callBacks\" is marked as non-null but was passed a null value.");
                }
            } else {
                throw new UnsupportedOperationException(cls.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
            }
        } else {
            throw new IllegalArgumentException("Required argument \"callBacks\" is missing and does not have an android:defaultValue");
        }
        // Unlike callBacks, cancelBacks uses a plain containsKey check and has no null check. The
        // key must exist, but a null listener under it is stored as null.
        if (bundle.containsKey("cancelBacks")) {
            Class<CommunicationListener> cls2 = CommunicationListener.class;
            if (Parcelable.class.isAssignableFrom(cls2) || Serializable.class.isAssignableFrom(cls2)) {
                dialogFragmentArgs.arguments.put("cancelBacks", (CommunicationListener) bundle.get("cancelBacks"));
            } else {
                throw new UnsupportedOperationException(cls2.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
            }
        } else {
            throw new IllegalArgumentException("Required argument \"cancelBacks\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("image")) {
            // Bundle.getInt yields 0 if the value under "image" is not an int, so a wrongly typed
            // entry becomes image 0 instead of an error.
            dialogFragmentArgs.arguments.put("image", Integer.valueOf(bundle.getInt("image")));
            // Each string argument must be both present and non-null. The nesting means a later
            // key is only read once every earlier one has passed.
            if (bundle.containsKey("title")) {
                String string = bundle.getString("title");
                if (string != null) {
                    dialogFragmentArgs.arguments.put("title", string);
                    if (bundle.containsKey("description")) {
                        String string2 = bundle.getString("description");
                        if (string2 != null) {
                            dialogFragmentArgs.arguments.put("description", string2);
                            if (bundle.containsKey("confirm")) {
                                String string3 = bundle.getString("confirm");
                                if (string3 != null) {
                                    dialogFragmentArgs.arguments.put("confirm", string3);
                                    if (bundle.containsKey("cancel")) {
                                        String string4 = bundle.getString("cancel");
                                        if (string4 != null) {
                                            dialogFragmentArgs.arguments.put("cancel", string4);
                                        } else {
                                            throw new IllegalArgumentException("Argument \"cancel\" is marked as non-null but was passed a null value.");
                                        }
                                    } else {
                                        throw new IllegalArgumentException("Required argument \"cancel\" is missing and does not have an android:defaultValue");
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
                    throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
                }
            } else {
                throw new IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"image\" is missing and does not have an android:defaultValue");
        }
        return dialogFragmentArgs;
    }

    public final CommunicationListener getCallBacks() {
        return (CommunicationListener) this.arguments.get("callBacks");
    }

    public final CommunicationListener getCancelBacks() {
        return (CommunicationListener) this.arguments.get("cancelBacks");
    }

    /**
     * Unboxes the stored Integer, so this getter requires "image" to be in the map. An instance
     * made with the no-argument constructor does not have it.
     */
    public final int getImage() {
        return ((Integer) this.arguments.get("image")).intValue();
    }

    public final String getTitle() {
        return (String) this.arguments.get("title");
    }

    public final String getDescription() {
        return (String) this.arguments.get("description");
    }

    public final String getConfirm() {
        return (String) this.arguments.get("confirm");
    }

    public final String getCancel() {
        return (String) this.arguments.get("cancel");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || DialogFragmentArgs.class != obj.getClass()) {
            return false;
        }
        DialogFragmentArgs dialogFragmentArgs = (DialogFragmentArgs) obj;
        // Key presence is compared before the values so that a key mapped to null does not equal a
        // missing key.
        if (this.arguments.containsKey("callBacks") != dialogFragmentArgs.arguments.containsKey("callBacks")) {
            return false;
        }
        if (getCallBacks() == null ? dialogFragmentArgs.getCallBacks() != null : !getCallBacks().equals(dialogFragmentArgs.getCallBacks())) {
            return false;
        }
        if (this.arguments.containsKey("cancelBacks") != dialogFragmentArgs.arguments.containsKey("cancelBacks")) {
            return false;
        }
        if (getCancelBacks() == null ? dialogFragmentArgs.getCancelBacks() != null : !getCancelBacks().equals(dialogFragmentArgs.getCancelBacks())) {
            return false;
        }
        // getImage is reached only when both maps agree on whether "image" is present. Because it
        // unboxes the stored Integer, this comparison expects the key in both.
        if (this.arguments.containsKey("image") != dialogFragmentArgs.arguments.containsKey("image") || getImage() != dialogFragmentArgs.getImage()) {
            return false;
        }
        if (this.arguments.containsKey("title") != dialogFragmentArgs.arguments.containsKey("title")) {
            return false;
        }
        if (getTitle() == null ? dialogFragmentArgs.getTitle() != null : !getTitle().equals(dialogFragmentArgs.getTitle())) {
            return false;
        }
        if (this.arguments.containsKey("description") != dialogFragmentArgs.arguments.containsKey("description")) {
            return false;
        }
        if (getDescription() == null ? dialogFragmentArgs.getDescription() != null : !getDescription().equals(dialogFragmentArgs.getDescription())) {
            return false;
        }
        if (this.arguments.containsKey("confirm") != dialogFragmentArgs.arguments.containsKey("confirm")) {
            return false;
        }
        if (getConfirm() == null ? dialogFragmentArgs.getConfirm() != null : !getConfirm().equals(dialogFragmentArgs.getConfirm())) {
            return false;
        }
        if (this.arguments.containsKey("cancel") != dialogFragmentArgs.arguments.containsKey("cancel")) {
            return false;
        }
        return getCancel() == null ? dialogFragmentArgs.getCancel() == null : getCancel().equals(dialogFragmentArgs.getCancel());
    }

    @Override
    public final int hashCode() {
        int i = 0;
        // Folds the fields in equals order with a multiplier of 31, and a null field adds 0. For
        // example, with both listener hashes 0 and image 5, the partial value is 961 * 31 + 5 =
        // 29796. Later multiplications wrap around as int arithmetic.
        int hashCode = ((((((((31 + (getCallBacks() != null ? getCallBacks().hashCode() : 0)) * 31) + (getCancelBacks() != null ? getCancelBacks().hashCode() : 0)) * 31) + getImage()) * 31) + (getTitle() != null ? getTitle().hashCode() : 0)) * 31) + (getDescription() != null ? getDescription().hashCode() : 0);
        int i2 = hashCode * 31;
        // confirm and cancel are folded in with the same multiply-by-31 step, and i stays 0 when
        // confirm is null.
        if (getConfirm() != null) {
            i = getConfirm().hashCode();
        }
        int i3 = (i2 + i) * 31;
        return i3 + (getCancel() != null ? getCancel().hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Calls getImage, so printing carries the same requirement that "image" is in the map.
        return "DialogFragmentArgs{callBacks=" + getCallBacks() + ", cancelBacks=" + getCancelBacks() + ", image=" + getImage() + ", title=" + getTitle() + ", description=" + getDescription() + ", confirm=" + getConfirm() + ", cancel=" + getCancel() + "}";
    }
}
