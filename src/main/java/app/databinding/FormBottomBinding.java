/*
 * Base binding for a form with two text inputs, a submit button and three spinners. It only stores
 * the views given by a subclass.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import com.a2a.bsombanking.utilities.view.BaseEditText;
import com.a2a.bsombanking.utilities.view.BaseSpinner;

public abstract class FormBottomBinding extends ViewDataBinding {
  public static final int NO_ID = 0;
  public final BaseEditText firstInput;

  public final BaseEditText secondInput;

  public final AppCompatButton submitButton;

  public final BaseSpinner firstSpinner;

  public final BaseSpinner secondSpinner;

  public final BaseSpinner thirdSpinner;

  public FormBottomBinding(Object _bindingComponent, View _root,
      BaseEditText firstInput, BaseEditText secondInput, AppCompatButton submitButton,
      BaseSpinner frequencySpinner, BaseSpinner iminSpinner, BaseSpinner monthsSpinner) {
    super(_bindingComponent, _root, 0);
    this.firstInput = firstInput;
    this.secondInput = secondInput;
    this.submitButton = submitButton;
    // Parameter names differ from the field names: frequencySpinner becomes firstSpinner,
    // iminSpinner becomes secondSpinner and monthsSpinner becomes thirdSpinner.
    this.firstSpinner = frequencySpinner;
    this.secondSpinner = iminSpinner;
    this.thirdSpinner = monthsSpinner;
  }
}
