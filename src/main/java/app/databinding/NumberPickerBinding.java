/*
 * Base binding for a layout holding two NumberPicker views. It only stores the references passed
 * in by a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.NumberPicker;

import androidx.databinding.ViewDataBinding;

public abstract class NumberPickerBinding extends ViewDataBinding {
  public static final int NO_ID = 0;
  public final NumberPicker firstPicker;

  public final NumberPicker secondPicker;

  public NumberPickerBinding(Object _bindingComponent, View _root,
      NumberPicker firstPicker, NumberPicker secondPicker) {
    super(_bindingComponent, _root, 0);
    this.firstPicker = firstPicker;
    this.secondPicker = secondPicker;
  }
}
