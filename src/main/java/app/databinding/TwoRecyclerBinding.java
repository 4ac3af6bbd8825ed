/*
 * Abstract binding base holding two recycler views and a text view, all passed in by the subclass,
 * with no observed fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class TwoRecyclerBinding extends ViewDataBinding {
  public static final int LOCAL_FIELD_COUNT;

  public final TextView emptyText;

  public final RecyclerView firstList;

  public final RecyclerView secondList;

  static {
    // Zero, matching the local field count passed to the superclass.
    LOCAL_FIELD_COUNT = 0;
  }

  public TwoRecyclerBinding(Object _bindingComponent, View _root,
      RecyclerView firstList, RecyclerView secondList, TextView emptyText) {
    super(_bindingComponent, _root, 0);
    this.emptyText = emptyText;
    this.firstList = firstList;
    this.secondList = secondList;
  }
}
