/*
 * Base binding for a layout with one confirm button and three text views. It keeps the view
 * references handed in by a subclass and offers an inflate helper.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ButtonTextsBinding extends ViewDataBinding {
  public static final int NO_ID = 0;
  public final Button confirmButton;

  public final TextView firstText;

  public final TextView secondText;

  public final TextView thirdText;

  public ButtonTextsBinding(Object _bindingComponent, View _root,
      Button confirmButton, TextView firstText, TextView secondText, TextView thirdText) {
    // The 0 means no observed fields are registered.
    super(_bindingComponent, _root, 0);
    this.confirmButton = confirmButton;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
  }

  /** Inflates sheet_share and returns its binding. */
  public static ButtonTextsBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
    // The library picks the concrete binding class for this layout. Callers receive it through
    // this base type.
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.a2a.bsombanking.R.layout.sheet_share, parent, attachToParent);
  }
}
