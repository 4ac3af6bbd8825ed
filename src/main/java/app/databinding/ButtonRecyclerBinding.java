/*
 * Abstract binding base holding a button and a recycler view, both supplied by the subclass, with
 * no observed fields.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ButtonRecyclerBinding extends ViewDataBinding {
  /**
   * Always zero, matching the local field count passed to the superclass constructor.
   */
  public static final int LOCAL_FIELD_COUNT;

  public final AppCompatButton button;

  public final RecyclerView recyclerView;

  static {
    LOCAL_FIELD_COUNT = 0;
  }

  public ButtonRecyclerBinding(Object _bindingComponent, View _root,
      AppCompatButton button, RecyclerView recyclerView) {
    super(_bindingComponent, _root, 0);
    this.button = button;
    this.recyclerView = recyclerView;
  }
}
