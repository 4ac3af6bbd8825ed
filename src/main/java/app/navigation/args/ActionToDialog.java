/*
 * Describes one navigation action that opens a dialog, carrying two listeners, an image reference
 * and four texts as named arguments. The constructor validates all seven values and stores them in
 * one map. getArguments copies them into a Bundle by type, and the getters, equals, hashCode and
 * toString read them back by the same keys. Because the constructor writes every key, each
 * containsKey check in this class is true unless the public map was changed afterwards.
 */
package app.navigation.args;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.a2a.core.callBacks.CommunicationListener;

import java.io.Serializable;
import java.util.HashMap;

public final class ActionToDialog implements NavDirections {
    /**
     * Argument values keyed by name. The keys must match those used in getArguments and the
     * getters, or the getters return null and getImage throws on unboxing.
     */
    public final HashMap arguments;

    @Override
    public int getActionId() {
        return 2131361894;
    }

    /**
     * Only cancelBacks may be null. Each other reference argument is checked just before it is
     * stored. A null title, for example, throws after callBacks, cancelBacks and image are already
     * in the map, but the half-filled object is never returned.
     */
    public ActionToDialog(CommunicationListener communicationListener, CommunicationListener cancelBacks, int image, String title, String description, String confirm, String cancel) {
        this.arguments = new HashMap();
        if (communicationListener == null) {
            // The message names the argument by its map key, "callBacks", rather than by the
            // parameter name.
            throw new IllegalArgumentException("Argument \"callBacks\" is marked as non-null but was passed a null value.");
        }
        this.arguments.put("callBacks", communicationListener);
        // There is no null check here, so a missing cancel listener is stored as a null value with
        // its key still present.
        this.arguments.put("cancelBacks", cancelBacks);
        // Boxed so the int fits the untyped map; getImage unboxes it again.
        this.arguments.put("image", Integer.valueOf(image));
        if (title == null) {
            throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
        }
        this.arguments.put("title", title);
        if (description == null) {
            throw new IllegalArgumentException("Argument \"description\" is marked as non-null but was passed a null value.");
        }
        this.arguments.put("description", description);
        if (confirm == null) {
            throw new IllegalArgumentException("Argument \"confirm\" is marked as non-null but was passed a null value.");
        }
        this.arguments.put("confirm", confirm);
        if (cancel == null) {
            throw new IllegalArgumentException("Argument \"cancel\" is marked as non-null but was passed a null value.");
        }
        this.arguments.put("cancel", cancel);
    }

    @Override
    public Bundle getArguments() {
        Bundle result = new Bundle();
        if (this.arguments.containsKey("callBacks")) {
            CommunicationListener communicationListener = (CommunicationListener) this.arguments.get("callBacks");
            // The type test looks at the declared CommunicationListener class, so every non-null
            // listener takes the same branch. The exception fires only if that type is neither
            // Parcelable nor Serializable.
            if (Parcelable.class.isAssignableFrom(CommunicationListener.class) || communicationListener == null) {
                result.putParcelable("callBacks", (Parcelable) Parcelable.class.cast(communicationListener));
            } else if (Serializable.class.isAssignableFrom(CommunicationListener.class)) {
                result.putSerializable("callBacks", (Serializable) Serializable.class.cast(communicationListener));
            } else {
                throw new UnsupportedOperationException(CommunicationListener.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        if (this.arguments.containsKey("cancelBacks")) {
            CommunicationListener cancelBacks = (CommunicationListener) this.arguments.get("cancelBacks");
            // A null cancelBacks still produces an entry: it is written as a null Parcelable under
            // "cancelBacks".
            if (Parcelable.class.isAssignableFrom(CommunicationListener.class) || cancelBacks == null) {
                result.putParcelable("cancelBacks", (Parcelable) Parcelable.class.cast(cancelBacks));
            } else if (Serializable.class.isAssignableFrom(CommunicationListener.class)) {
                result.putSerializable("cancelBacks", (Serializable) Serializable.class.cast(cancelBacks));
            } else {
                throw new UnsupportedOperationException(CommunicationListener.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        if (this.arguments.containsKey("image")) {
            result.putInt("image", ((Integer) this.arguments.get("image")).intValue());
        }
        if (this.arguments.containsKey("title")) {
            result.putString("title", (String) this.arguments.get("title"));
        }
        if (this.arguments.containsKey("description")) {
            result.putString("description", (String) this.arguments.get("description"));
        }
        if (this.arguments.containsKey("confirm")) {
            result.putString("confirm", (String) this.arguments.get("confirm"));
        }
        if (this.arguments.containsKey("cancel")) {
            result.putString("cancel", (String) this.arguments.get("cancel"));
        }
        return result;
    }

    public CommunicationListener getCallBacks() {
        return (CommunicationListener) this.arguments.get("callBacks");
    }

    public CommunicationListener getCancelBacks() {
        return (CommunicationListener) this.arguments.get("cancelBacks");
    }

    public int getImage() {
        // Unboxing throws NullPointerException if the "image" key was removed or set to null
        // through the public map.
        return ((Integer) this.arguments.get("image")).intValue();
    }

    public String getTitle() {
        return (String) this.arguments.get("title");
    }

    public String getDescription() {
        return (String) this.arguments.get("description");
    }

    public String getConfirm() {
        return (String) this.arguments.get("confirm");
    }

    public String getCancel() {
        return (String) this.arguments.get("cancel");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        ActionToDialog that = (ActionToDialog) object;
        // Each argument is compared in two steps, key presence and then value, with null equal
        // only to null. The order here matches the constructor.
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
        if (this.arguments.containsKey("cancelBacks") != that.arguments.containsKey("cancelBacks")) {
            return false;
        }
        if (getCancelBacks() != null) {
            if (!getCancelBacks().equals(that.getCancelBacks())) {
                return false;
            }
        } else if (that.getCancelBacks() != null) {
            return false;
        }
        if (this.arguments.containsKey("image") != that.arguments.containsKey("image")) {
            return false;
        }
        // This is a primitive comparison, so the image needs no null handling.
        if (getImage() != that.getImage()) {
            return false;
        }
        if (this.arguments.containsKey("title") != that.arguments.containsKey("title")) {
            return false;
        }
        if (getTitle() != null) {
            if (!getTitle().equals(that.getTitle())) {
                return false;
            }
        } else if (that.getTitle() != null) {
            return false;
        }
        if (this.arguments.containsKey("description") != that.arguments.containsKey("description")) {
            return false;
        }
        if (getDescription() != null) {
            if (!getDescription().equals(that.getDescription())) {
                return false;
            }
        } else if (that.getDescription() != null) {
            return false;
        }
        if (this.arguments.containsKey("confirm") != that.arguments.containsKey("confirm")) {
            return false;
        }
        if (getConfirm() != null) {
            if (!getConfirm().equals(that.getConfirm())) {
                return false;
            }
        } else if (that.getConfirm() != null) {
            return false;
        }
        if (this.arguments.containsKey("cancel") != that.arguments.containsKey("cancel")) {
            return false;
        }
        if (getCancel() != null) {
            if (!getCancel().equals(that.getCancel())) {
                return false;
            }
        } else if (that.getCancel() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = getCallBacks() != null ? getCallBacks().hashCode() : 0;
        // Folds each value into the running hash by multiplying by 31 and adding the next hash,
        // with null counting as 0; int arithmetic wraps on overflow. For example, two listeners
        // hashing to 0 give ((0 + 31) * 31 + 0) * 31 = 29791 before the image is added.
        result = ((result + 31) * 31 + (getCancelBacks() != null ? getCancelBacks().hashCode() : 0)) * 31;
        // The image is added directly as its int value. The four texts then follow in constructor
        // order, and the fixed action id is added last.
        return (((((getImage() + result) * 31 + (getTitle() != null ? getTitle().hashCode() : 0)) * 31
                + (getDescription() != null ? getDescription().hashCode() : 0)) * 31
                + (getConfirm() != null ? getConfirm().hashCode() : 0)) * 31
                + (getCancel() != null ? getCancel().hashCode() : 0)) * 31 + 2131361894;
    }

    @Override
    public String toString() {
        // Listeners are printed with their own toString, so this output is only as informative as
        // those implementations.
        return "ActionToDialog(actionId=" + getActionId() + "){callBacks=" + getCallBacks() + ", cancelBacks=" + getCancelBacks() + ", image=" + getImage() + ", title=" + getTitle() + ", description=" + getDescription() + ", confirm=" + getConfirm() + ", cancel=" + getCancel() + "}";
    }
}
