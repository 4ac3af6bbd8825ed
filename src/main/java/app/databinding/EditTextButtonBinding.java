/*
 * Abstract binding base that holds a button and a text input passed in by the subclass. Unlike its
 * sibling bases, it takes the root view first and the binding component last.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import com.a2a.bsombanking.utilities.view.BaseEditText;

public abstract class EditTextButtonBinding extends ViewDataBinding {
  public static final int LOCAL_FIELD_COUNT;

  public final AppCompatButton button;

  public final BaseEditText input;

  static {
    LOCAL_FIELD_COUNT = 0;
  }

  public EditTextButtonBinding(View _root, AppCompatButton button, BaseEditText input,
      Object _bindingComponent) {
    super(_bindingComponent, _root, 0);
    this.button = button;
    this.input = input;
  }
}
