/*
 * Base binding for a layout with a RecyclerView and a title text view. It stores both references
 * for subclasses.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerTitleBinding extends ViewDataBinding {
  public static final int NO_ID = 0;
  public final RecyclerView recyclerView;

  public final AppCompatTextView titleText;

  public RecyclerTitleBinding(Object _bindingComponent, View _root,
      RecyclerView recyclerView, AppCompatTextView titleText) {
    // The 0 means no observed fields are registered.
    super(_bindingComponent, _root, 0);
    this.recyclerView = recyclerView;
    this.titleText = titleText;
  }
}
