/*
 * Carries an optional confirmation model and an optional listener for navigating along the
 * toConfirmation action. The constructor stores both values without any null check. getArguments
 * writes each into a Bundle as Parcelable or Serializable, depending on its declared type. The
 * getters, equals, hashCode and toString read back the same public map.
 */
package app.navigation.args;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.a2a.bsombanking.R;
import com.a2a.bsombanking.confirmation.model.ConfirmationModel;
import com.a2a.core.callBacks.ConfirmationListener;

import java.io.Serializable;
import java.util.HashMap;

public final class ToConfirmation implements NavDirections {
  public final HashMap arguments = new HashMap();

  public ToConfirmation(@Nullable final ConfirmationModel ConfirmationModel,
      @Nullable final ConfirmationListener callBack) {
    // Putting a null still creates the key, so containsKey is true in getArguments. The
    // destination then receives the key with a null value, rather than no key at all.
    this.arguments.put("ConfirmationModel", ConfirmationModel);
    this.arguments.put("callBack", callBack);
  }

  @Override
  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle getArguments() {
    Bundle __outBundle = new Bundle();
    if (arguments.containsKey("ConfirmationModel")) {
      ConfirmationModel ConfirmationModel = (ConfirmationModel) arguments.get("ConfirmationModel");
      // The local variable shares the type's name, but in a class literal the name before .class
      // is read as a type. The check therefore tests the model class, not the value.
      if (Parcelable.class.isAssignableFrom(ConfirmationModel.class) || ConfirmationModel == null) {
        // Example: a null model takes this branch because of the null test and becomes
        // putParcelable("ConfirmationModel", null), which the Bundle accepts.
        __outBundle.putParcelable("ConfirmationModel", (Parcelable) Parcelable.class.cast(ConfirmationModel));
      } else if (Serializable.class.isAssignableFrom(ConfirmationModel.class)) {
        __outBundle.putSerializable("ConfirmationModel", (Serializable) Serializable.class.cast(ConfirmationModel));
      } else {
        throw new UnsupportedOperationException(ConfirmationModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("callBack")) {
      ConfirmationListener callBack = (ConfirmationListener) arguments.get("callBack");
      // The listener follows the same three-way choice as the model. An unsupported listener type
      // throws only when the Bundle is built, not in the constructor.
      if (Parcelable.class.isAssignableFrom(ConfirmationListener.class) || callBack == null) {
        __outBundle.putParcelable("callBack", (Parcelable) Parcelable.class.cast(callBack));
      } else if (Serializable.class.isAssignableFrom(ConfirmationListener.class)) {
        __outBundle.putSerializable("callBack", (Serializable) Serializable.class.cast(callBack));
      } else {
        throw new UnsupportedOperationException(ConfirmationListener.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __outBundle;
  }

  @Override
  public int getActionId() {
    return R.id.toConfirmation;
  }

  @Nullable
  public ConfirmationModel getConfirmationModel() {
    return (ConfirmationModel) arguments.get("ConfirmationModel");
  }

  @Nullable
  public ConfirmationListener getCallBack() {
    return (ConfirmationListener) arguments.get("callBack");
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    ToConfirmation that = (ToConfirmation) object;
    if (arguments.containsKey("ConfirmationModel") != that.arguments.containsKey("ConfirmationModel")) {
      return false;
    }
    if (getConfirmationModel() != null ? !getConfirmationModel().equals(that.getConfirmationModel()) : that.getConfirmationModel() != null) {
      return false;
    }
    if (arguments.containsKey("callBack") != that.arguments.containsKey("callBack")) {
      return false;
    }
    // Listeners are compared with their own equals, which is identity unless their type overrides
    // it. Two nulls count as equal.
    if (getCallBack() != null ? !getCallBack().equals(that.getCallBack()) : that.getCallBack() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Null fields add 0 to the hash. With both values null, the result is 31 * (31 * 1 + 0) + 0
    // plus the action id.
    result = 31 * result + (getConfirmationModel() != null ? getConfirmationModel().hashCode() : 0);
    result = 31 * result + (getCallBack() != null ? getCallBack().hashCode() : 0);
    result = 31 * result + getActionId();
    return result;
  }

  @Override
  public String toString() {
    return "ToConfirmation(actionId=" + getActionId() + "){"
        + "ConfirmationModel=" + getConfirmationModel()
        + ", callBack=" + getCallBack()
        + "}";
  }
}
