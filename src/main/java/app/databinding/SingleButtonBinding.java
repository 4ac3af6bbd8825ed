/*
 * Base binding that stores one action button reference for its subclass.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

public abstract class SingleButtonBinding extends ViewDataBinding {
  public static final int NO_ID = 0;
  public final AppCompatButton actionButton;

  public SingleButtonBinding(Object _bindingComponent, View _root,
      AppCompatButton actionButton) {
    super(_bindingComponent, _root, 0);
    this.actionButton = actionButton;
  }
}
