/*
 * Carries the arguments for navigating along the action_to_success action: a listener, a
 * description, a confirm label and an int icon id. The constructor rejects a null for any of the
 * three references and stores all four values in the public arguments map. getArguments copies
 * them into a Bundle, storing the listener as Parcelable or Serializable by its declared type and
 * the icon id with putInt. The getters, equals, hashCode and toString read the same map.
 */
package app.navigation.args;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.a2a.bsombanking.R;
import com.a2a.core.callBacks.CommunicationListener;

import java.io.Serializable;
import java.util.HashMap;

public final class ActionToSuccess implements NavDirections {
  /**
   * Keys are "callBacks", "description", "confirm" and "icon_id". The destination's Bundle holds
   * these exact strings.
   */
  public final HashMap arguments = new HashMap();

  public ActionToSuccess(@NonNull final CommunicationListener callBacks,
      @NonNull final String description, @NonNull final String confirm, final int iconId) {
    if (callBacks == null) {
      throw new IllegalArgumentException("Argument \"callBacks\" is marked as non-null but was passed a null value.");
    }
    this.arguments.put("callBacks", callBacks);
    if (description == null) {
      throw new IllegalArgumentException("Argument \"description\" is marked as non-null but was passed a null value.");
    }
    this.arguments.put("description", description);
    if (confirm == null) {
      throw new IllegalArgumentException("Argument \"confirm\" is marked as non-null but was passed a null value.");
    }
    this.arguments.put("confirm", confirm);
    // The int is boxed to an Integer in the map. Its key uses an underscore, "icon_id", so the
    // Bundle entry is not named after the getter.
    this.arguments.put("icon_id", iconId);
  }

  @Override
  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle getArguments() {
    Bundle __outBundle = new Bundle();
    if (arguments.containsKey("callBacks")) {
      CommunicationListener callBacks = (CommunicationListener) arguments.get("callBacks");
      // A null listener cannot come from the constructor. The null test still routes a null map
      // value to putParcelable, and a type that is neither Parcelable nor Serializable throws here
      // when the Bundle is built.
      if (Parcelable.class.isAssignableFrom(CommunicationListener.class) || callBacks == null) {
        __outBundle.putParcelable("callBacks", (Parcelable) Parcelable.class.cast(callBacks));
      } else if (Serializable.class.isAssignableFrom(CommunicationListener.class)) {
        __outBundle.putSerializable("callBacks", (Serializable) Serializable.class.cast(callBacks));
      } else {
        throw new UnsupportedOperationException(CommunicationListener.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("description")) {
      String description = (String) arguments.get("description");
      __outBundle.putString("description", description);
    }
    if (arguments.containsKey("confirm")) {
      String confirm = (String) arguments.get("confirm");
      __outBundle.putString("confirm", confirm);
    }
    if (arguments.containsKey("icon_id")) {
      // Casting the map's Object to int unboxes the stored Integer. That would throw if the entry
      // were null or of another type, but the constructor always stores a boxed int under this
      // key.
      int iconId = (int) arguments.get("icon_id");
      __outBundle.putInt("icon_id", iconId);
    }
    return __outBundle;
  }

  @Override
  public int getActionId() {
    return R.id.action_to_success;
  }

  @NonNull
  public CommunicationListener getCallBacks() {
    return (CommunicationListener) arguments.get("callBacks");
  }

  @NonNull
  public String getDescription() {
    return (String) arguments.get("description");
  }

  @NonNull
  public String getConfirm() {
    return (String) arguments.get("confirm");
  }

  /**
   * Returns a primitive, so no nullness annotation applies. Zero or any other int passes through
   * unchecked.
   */
  public int getIconId() {
    return (int) arguments.get("icon_id");
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    ActionToSuccess that = (ActionToSuccess) object;
    if (arguments.containsKey("callBacks") != that.arguments.containsKey("callBacks")) {
      return false;
    }
    if (getCallBacks() != null ? !getCallBacks().equals(that.getCallBacks()) : that.getCallBacks() != null) {
      return false;
    }
    if (arguments.containsKey("description") != that.arguments.containsKey("description")) {
      return false;
    }
    if (getDescription() != null ? !getDescription().equals(that.getDescription()) : that.getDescription() != null) {
      return false;
    }
    if (arguments.containsKey("confirm") != that.arguments.containsKey("confirm")) {
      return false;
    }
    if (getConfirm() != null ? !getConfirm().equals(that.getConfirm()) : that.getConfirm() != null) {
      return false;
    }
    if (arguments.containsKey("icon_id") != that.arguments.containsKey("icon_id")) {
      return false;
    }
    // Icon ids are primitives and are compared by value with !=, so no null handling is needed.
    if (getIconId() != that.getIconId()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Fields are folded in constructor order, each as 31 * result + h. The icon id adds its own
    // value as h, and the constant action id is added last.
    result = 31 * result + (getCallBacks() != null ? getCallBacks().hashCode() : 0);
    result = 31 * result + (getDescription() != null ? getDescription().hashCode() : 0);
    result = 31 * result + (getConfirm() != null ? getConfirm().hashCode() : 0);
    result = 31 * result + getIconId();
    result = 31 * result + getActionId();
    return result;
  }

  @Override
  public String toString() {
    return "ActionToSuccess(actionId=" + getActionId() + "){"
        + "callBacks=" + getCallBacks()
        + ", description=" + getDescription()
        + ", confirm=" + getConfirm()
        + ", iconId=" + getIconId()
        + "}";
  }
}
