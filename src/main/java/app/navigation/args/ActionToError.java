/*
 * Carries the three required arguments for navigating along the action_to_error action: a listener
 * and two strings. The constructor null-checks each value and stores it in the public arguments
 * map under a fixed key. getArguments copies that map into a Bundle that the navigation library
 * hands to the destination, and the typed getters read the same map back. equals, hashCode and
 * toString all go through those getters, so two instances holding equal values act as the same
 * navigation request.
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

public final class ActionToError implements NavDirections {
  /**
   * Raw map keyed by argument name. Each key string here must match the key the destination reads
   * from its Bundle. The field is public, so its entries can be changed after construction.
   */
  public final HashMap arguments = new HashMap();

  public ActionToError(@NonNull final CommunicationListener callBacks,
      @NonNull final String description, @NonNull final String confirm) {
    // Each check runs before its own put. A null in a later argument therefore throws after
    // earlier values are already stored, but the half-filled object is never returned to the
    // caller.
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
  }

  @Override
  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle getArguments() {
    Bundle __outBundle = new Bundle();
    if (arguments.containsKey("callBacks")) {
      CommunicationListener callBacks = (CommunicationListener) arguments.get("callBacks");
      // The listener is stored as a Parcelable when its declared type is Parcelable or the value
      // is null, and as a Serializable otherwise. If the type is neither, the exception is thrown
      // here when the directions are used, not in the constructor.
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
    return __outBundle;
  }

  @Override
  public int getActionId() {
    return R.id.action_to_error;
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

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    ActionToError that = (ActionToError) object;
    if (arguments.containsKey("callBacks") != that.arguments.containsKey("callBacks")) {
      return false;
    }
    // The listener is compared with its own equals. Unless that type overrides it, two directions
    // match only when they hold the very same listener instance.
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
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getCallBacks() != null ? getCallBacks().hashCode() : 0);
    result = 31 * result + (getDescription() != null ? getDescription().hashCode() : 0);
    result = 31 * result + (getConfirm() != null ? getConfirm().hashCode() : 0);
    // The action id is folded in last. Because it is the same constant for every instance of this
    // class, it shifts all hashes alike and never tells two instances apart.
    result = 31 * result + getActionId();
    return result;
  }

  @Override
  public String toString() {
    return "ActionToError(actionId=" + getActionId() + "){"
        + "callBacks=" + getCallBacks()
        + ", description=" + getDescription()
        + ", confirm=" + getConfirm()
        + "}";
  }
}
