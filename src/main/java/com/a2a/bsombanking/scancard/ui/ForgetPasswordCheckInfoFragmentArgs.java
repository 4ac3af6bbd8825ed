/*
 * Holds the three required navigation arguments for ForgetPasswordCheckInfoFragment in a HashMap
 * keyed by argument name. fromBundle is the way in: it checks each key in turn, rejects a missing
 * or null value with IllegalArgumentException, and stores the value. The typed getters cast values
 * back out of the map. equals and hashCode use the same three values, so two instances read from
 * bundles with equal values compare equal and hash alike.
 */
package com.a2a.bsombanking.scancard.ui;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.a2a.bsombanking.scancard.model.FragmentDirectionEnum;
import com.a2a.core.callBacks.CommunicationListener;

import java.io.Serializable;
import java.util.HashMap;

import utils.HashUtils;

public final class ForgetPasswordCheckInfoFragmentArgs implements NavArgs {
  /**
   * Untyped map keyed by argument name; an instance made with the implicit constructor leaves it
   * empty, so every getter returns null.
   */
  public final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  public static ForgetPasswordCheckInfoFragmentArgs fromBundle(Bundle bundle) {
    ForgetPasswordCheckInfoFragmentArgs __result = new ForgetPasswordCheckInfoFragmentArgs();
    // callbacks is checked first, so a bundle missing several arguments reports "callbacks". Its
    // presence is decided by HashUtils.hasArgument, while the other two keys use containsKey.
    if (HashUtils.hasArgument(ForgetPasswordCheckInfoFragmentArgs.class, bundle, "callbacks")) {
      // The check is on the declared class, not on the stored value, so for a given
      // CommunicationListener type it always takes the same branch.
      if (Parcelable.class.isAssignableFrom(CommunicationListener.class) || Serializable.class.isAssignableFrom(CommunicationListener.class)) {
        CommunicationListener callbacks = (CommunicationListener) bundle.get("callbacks");
        if (callbacks == null) {
          throw new IllegalArgumentException("Argument \"callbacks\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("callbacks", callbacks);
      } else {
        throw new UnsupportedOperationException(CommunicationListener.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"callbacks\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("fragmentDirection")) {
      FragmentDirectionEnum fragmentDirection;
      // Java enums implement Serializable, so this check always passes for FragmentDirectionEnum.
      if (Parcelable.class.isAssignableFrom(FragmentDirectionEnum.class) || Serializable.class.isAssignableFrom(FragmentDirectionEnum.class)) {
        // A value of some other type stored under this key fails the cast with ClassCastException.
        fragmentDirection = (FragmentDirectionEnum) bundle.get("fragmentDirection");
      } else {
        throw new UnsupportedOperationException(FragmentDirectionEnum.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      if (fragmentDirection == null) {
        throw new IllegalArgumentException("Argument \"fragmentDirection\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("fragmentDirection", fragmentDirection);
    } else {
      throw new IllegalArgumentException("Required argument \"fragmentDirection\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("serviceId")) {
      // Bundle.getString returns null when the stored value is not a String, and that null then
      // triggers the check below.
      String serviceId = bundle.getString("serviceId");
      if (serviceId == null) {
        throw new IllegalArgumentException("Argument \"serviceId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("serviceId", serviceId);
    } else {
      throw new IllegalArgumentException("Required argument \"serviceId\" is missing and does not have an android:defaultValue");
    }
    // Reaching here means all three keys were present with non-null values.
    return __result;
  }

  @SuppressWarnings("unchecked")
  public final CommunicationListener getCallbacks() {
    // Unchecked cast from the raw map; null when fromBundle did not fill it.
    return (CommunicationListener) arguments.get("callbacks");
  }

  @SuppressWarnings("unchecked")
  public final FragmentDirectionEnum getFragmentDirection() {
    return (FragmentDirectionEnum) arguments.get("fragmentDirection");
  }

  @SuppressWarnings("unchecked")
  public final String getServiceId() {
    return (String) arguments.get("serviceId");
  }

  @Override
  @SuppressWarnings("unchecked")
  public final boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    ForgetPasswordCheckInfoFragmentArgs that = (ForgetPasswordCheckInfoFragmentArgs) object;
    // Key presence is compared before values. Because fromBundle never stores null, two instances
    // from fromBundle always match here.
    if (arguments.containsKey("callbacks") != that.arguments.containsKey("callbacks")) {
      return false;
    }
    if (getCallbacks() != null ? !getCallbacks().equals(that.getCallbacks()) : that.getCallbacks() != null) {
      return false;
    }
    if (arguments.containsKey("fragmentDirection") != that.arguments.containsKey("fragmentDirection")) {
      return false;
    }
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
  @SuppressWarnings("unchecked")
  public final int hashCode() {
    int result = 1;
    // Worked example: with all three values null the result goes 1, 31, 961, 29791. Each non-null
    // value adds its hash before the next multiply by 31.
    result = 31 * result + (getCallbacks() != null ? getCallbacks().hashCode() : 0);
    result = 31 * result + (getFragmentDirection() != null ? getFragmentDirection().hashCode() : 0);
    result = 31 * result + (getServiceId() != null ? getServiceId().hashCode() : 0);
    return result;
  }

  @Override
  @SuppressWarnings("unchecked")
  public final String toString() {
    // Reads through the getters, so an empty instance prints null for every field.
    return "ForgetPasswordCheckInfoFragmentArgs{"
        + "callbacks=" + getCallbacks()
        + ", fragmentDirection=" + getFragmentDirection()
        + ", serviceId=" + getServiceId()
        + "}";
  }
}
