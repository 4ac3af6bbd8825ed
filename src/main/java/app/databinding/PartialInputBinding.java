/*
 * Base binding that pairs a submit button with an amount input and stores both for a subclass.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import com.a2a.bsombanking.utilities.view.BaseEditText;

public abstract class PartialInputBinding extends ViewDataBinding {
  public static final int NO_ID = 0;
  public final AppCompatButton submitButton;

  public final BaseEditText amountInput;

  /**
   * Unlike the sibling base bindings, this constructor takes the root view first and the binding
   * component last. Subclasses pass their arguments in that order.
   */
  public PartialInputBinding(View _root, AppCompatButton submitButton, BaseEditText amountInput,
      Object _bindingComponent) {
    super(_bindingComponent, _root, 0);
    this.submitButton = submitButton;
    this.amountInput = amountInput;
  }
}
