/*
 * Base binding holding a single RecyclerView reference, which its subclass passes in.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerListBinding3 extends ViewDataBinding {
  public static final int NO_ID = 0;
  public final RecyclerView recyclerView;

  public RecyclerListBinding3(Object _bindingComponent, View _root,
      RecyclerView recyclerView) {
    // The 0 means no observed fields are registered.
    super(_bindingComponent, _root, 0);
    this.recyclerView = recyclerView;
  }
}
