/*
 * Builds the navigation request for action_to_forgotPassword_check_info from a listener and a
 * direction value, and adds a third argument, serviceId, worked out from the direction. The
 * constructor null-checks the two inputs and fills the public arguments map. getArguments turns
 * that map into a Bundle, choosing Parcelable or Serializable storage for each object by its
 * declared type, and the getters read the map back. Equality and hashing cover all three stored
 * values plus the action id.
 */
package app.navigation.args;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.a2a.bsombanking.R;
import com.a2a.bsombanking.scancard.model.FragmentDirectionEnum;
import com.a2a.core.callBacks.CommunicationListener;

import java.io.Serializable;
import java.util.HashMap;

public final class ActionToForgotPasswordCheckInfo implements NavDirections {
  /**
   * The keys are "callbacks", "fragmentDirection" and "serviceId". The listener key here is all
   * lower case, unlike the "callBacks" key used by the error and success directions, so the
   * receiving screen must read this spelling.
   */
  public final HashMap arguments = new HashMap();

  public ActionToForgotPasswordCheckInfo(@NonNull final CommunicationListener callbacks,
      @NonNull final FragmentDirectionEnum fragmentDirection) {
    if (callbacks == null) {
      throw new IllegalArgumentException("Argument \"callbacks\" is marked as non-null but was passed a null value.");
    }
    this.arguments.put("callbacks", callbacks);
    if (fragmentDirection == null) {
      throw new IllegalArgumentException("Argument \"fragmentDirection\" is marked as non-null but was passed a null value.");
    }
    this.arguments.put("fragmentDirection", fragmentDirection);
    // serviceId has no constructor parameter: sign-up checks the card under "Signup", every
    // other direction under "forgotPassword".
    this.arguments.put("serviceId", fragmentDirection == FragmentDirectionEnum.SIGNUP ? "Signup" : "forgotPassword");
  }

  @Override
  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle getArguments() {
    Bundle __outBundle = new Bundle();
    if (arguments.containsKey("callbacks")) {
      CommunicationListener callbacks = (CommunicationListener) arguments.get("callbacks");
      // The constructor never stores a null listener. The null test still sends any null map value
      // to putParcelable, which accepts a null entry.
      if (Parcelable.class.isAssignableFrom(CommunicationListener.class) || callbacks == null) {
        __outBundle.putParcelable("callbacks", (Parcelable) Parcelable.class.cast(callbacks));
      } else if (Serializable.class.isAssignableFrom(CommunicationListener.class)) {
        __outBundle.putSerializable("callbacks", (Serializable) Serializable.class.cast(callbacks));
      } else {
        throw new UnsupportedOperationException(CommunicationListener.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("fragmentDirection")) {
      FragmentDirectionEnum fragmentDirection = (FragmentDirectionEnum) arguments.get("fragmentDirection");
      // If FragmentDirectionEnum is a Java enum, the language makes it Serializable, so it goes
      // through putSerializable. The exception branch is reached only for a type that is neither
      // Parcelable nor Serializable.
      if (Parcelable.class.isAssignableFrom(FragmentDirectionEnum.class) || fragmentDirection == null) {
        __outBundle.putParcelable("fragmentDirection", (Parcelable) Parcelable.class.cast(fragmentDirection));
      } else if (Serializable.class.isAssignableFrom(FragmentDirectionEnum.class)) {
        __outBundle.putSerializable("fragmentDirection", (Serializable) Serializable.class.cast(fragmentDirection));
      } else {
        throw new UnsupportedOperationException(FragmentDirectionEnum.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("serviceId")) {
      String serviceId = (String) arguments.get("serviceId");
      __outBundle.putString("serviceId", serviceId);
    }
    return __outBundle;
  }

  @Override
  public int getActionId() {
    return R.id.action_to_forgotPassword_check_info;
  }

  @NonNull
  public CommunicationListener getCallbacks() {
    return (CommunicationListener) arguments.get("callbacks");
  }

  @NonNull
  public FragmentDirectionEnum getFragmentDirection() {
    return (FragmentDirectionEnum) arguments.get("fragmentDirection");
  }

  @NonNull
  public String getServiceId() {
    return (String) arguments.get("serviceId");
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    ActionToForgotPasswordCheckInfo that = (ActionToForgotPasswordCheckInfo) object;
    if (arguments.containsKey("callbacks") != that.arguments.containsKey("callbacks")) {
      return false;
    }
    // The listener is compared with its own equals, which is identity unless its type overrides
    // it.
    if (getCallbacks() != null ? !getCallbacks().equals(that.getCallbacks()) : that.getCallbacks() != null) {
      return false;
    }
    if (arguments.containsKey("fragmentDirection") != that.arguments.containsKey("fragmentDirection")) {
      return false;
    }
    // The direction is compared with equals, which for enum constants is the same as ==.
    if (getFragmentDirection() != null ? !getFragmentDirection().equals(that.getFragmentDirection()) : that.getFragmentDirection() != null) {
      return false;
    }
    if (arguments.containsKey("serviceId") != that.arguments.containsKey("serviceId")) {
      return false;
    }
    if (getServiceId() != null ? !getServiceId().equals(that.getServiceId()) : that.getServiceId() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Each value's hash h is folded in as result = 31 * result + h, so order matters. Starting
    // from 1, a listener hash of 5 gives 31 + 5 = 36 before the direction is added.
    result = 31 * result + (getCallbacks() != null ? getCallbacks().hashCode() : 0);
    result = 31 * result + (getFragmentDirection() != null ? getFragmentDirection().hashCode() : 0);
    result = 31 * result + (getServiceId() != null ? getServiceId().hashCode() : 0);
    result = 31 * result + getActionId();
    return result;
  }

  @Override
  public String toString() {
    return "ActionToForgotPasswordCheckInfo(actionId=" + getActionId() + "){"
        + "callbacks=" + getCallbacks()
        + ", fragmentDirection=" + getFragmentDirection()
        + ", serviceId=" + getServiceId()
        + "}";
  }
}
