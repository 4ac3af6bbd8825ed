/*
 * Declares the same three views and the same constructor shape as TwoFieldFormBinding: a submit
 * button and two inputs, with the component last and 0 observable fields passed to
 * ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import com.a2a.bsombanking.utilities.view.BaseEditText;

public abstract class TwoFieldFormLayoutBinding extends ViewDataBinding {

   public static final int NO_INCLUDES = 0;
   @NonNull
   public final AppCompatButton submitButton;
   @NonNull
   public final BaseEditText firstInput;
   @NonNull
   public final BaseEditText secondInput;

   public TwoFieldFormLayoutBinding(View root, AppCompatButton submitButton, BaseEditText firstInput, BaseEditText secondInput, Object component) {
      super(component, root, 0);
      this.submitButton = submitButton;
      this.firstInput = firstInput;
      this.secondInput = secondInput;
   }
}
