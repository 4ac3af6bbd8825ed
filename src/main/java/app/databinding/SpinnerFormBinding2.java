/*
 * Base binding for a form with an amount input, a submit button, three spinners and a title text.
 * It only stores the references it is given.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.a2a.bsombanking.utilities.view.BaseEditText;
import com.a2a.bsombanking.utilities.view.BaseSpinner;

public abstract class SpinnerFormBinding2 extends ViewDataBinding {
  public static final int NO_ID = 0;
  public final BaseEditText amountInput;

  public final AppCompatButton submitButton;

  public final BaseSpinner firstSpinner;

  public final BaseSpinner secondSpinner;

  public final BaseSpinner thirdSpinner;

  public final AppCompatTextView titleText;

  public SpinnerFormBinding2(Object _bindingComponent, View _root,
      BaseEditText amountInput, AppCompatButton submitButton, BaseSpinner firstSpinner,
      BaseSpinner secondSpinner, BaseSpinner thirdSpinner, AppCompatTextView titleText) {
    super(_bindingComponent, _root, 0);
    // Assigned straight from the parameters. The subclass's super call decides which mapped slot
    // lands in which field.
    this.amountInput = amountInput;
    this.submitButton = submitButton;
    this.firstSpinner = firstSpinner;
    this.secondSpinner = secondSpinner;
    this.thirdSpinner = thirdSpinner;
    this.titleText = titleText;
  }
}
