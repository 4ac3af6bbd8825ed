/*
 * Base binding for a form with four text inputs, a submit button and three spinners. It holds the
 * references given by a subclass and has no binding logic of its own.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import com.a2a.bsombanking.utilities.view.BaseEditText;
import com.a2a.bsombanking.utilities.view.BaseSpinner;

public abstract class PaymentFormBinding extends ViewDataBinding {
  public static final int NO_ID = 0;
  public final BaseEditText firstInput;

  public final BaseEditText secondInput;

  public final BaseEditText thirdInput;

  public final BaseEditText fourthInput;

  public final AppCompatButton submitButton;

  public final BaseSpinner firstSpinner;

  public final BaseSpinner secondSpinner;

  public final BaseSpinner thirdSpinner;

  public PaymentFormBinding(Object _bindingComponent, View _root,
      BaseEditText firstInput, BaseEditText secondInput, BaseEditText thirdInput,
      BaseEditText fourthInput, AppCompatButton submitButton, BaseSpinner firstSpinner,
      BaseSpinner secondSpinner, BaseSpinner thirdSpinner) {
    super(_bindingComponent, _root, 0);
    // Fields are assigned straight from the parameters. Any reordering between mapped slots and
    // inputs happens in the subclass's super call.
    this.firstInput = firstInput;
    this.secondInput = secondInput;
    this.thirdInput = thirdInput;
    this.fourthInput = fourthInput;
    this.submitButton = submitButton;
    this.firstSpinner = firstSpinner;
    this.secondSpinner = secondSpinner;
    this.thirdSpinner = thirdSpinner;
  }
}
