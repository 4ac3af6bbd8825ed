/*
 * Abstract binding base that holds four spinners, a text view and a button for its layout. All
 * views are passed in by a subclass, and no variables are bound.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.a2a.bsombanking.utilities.view.BaseSpinner;

public abstract class FourSpinnerBinding extends ViewDataBinding {
  /**
   * Set to zero in the static block, and the constructor passes the same zero to the superclass.
   */
  public static final int LOCAL_FIELD_COUNT;

  public final AppCompatButton button;

  public final BaseSpinner firstSpinner;

  public final BaseSpinner secondSpinner;

  public final BaseSpinner thirdSpinner;

  public final BaseSpinner fourthSpinner;

  public final AppCompatTextView textView;

  static {
    LOCAL_FIELD_COUNT = 0;
  }

  public FourSpinnerBinding(Object _bindingComponent, View _root,
      AppCompatButton button, BaseSpinner firstSpinner, BaseSpinner secondSpinner,
      BaseSpinner thirdSpinner, BaseSpinner fourthSpinner, AppCompatTextView textView) {
    super(_bindingComponent, _root, 0);
    this.button = button;
    this.firstSpinner = firstSpinner;
    this.secondSpinner = secondSpinner;
    this.thirdSpinner = thirdSpinner;
    this.fourthSpinner = fourthSpinner;
    this.textView = textView;
  }
}
