/*
 * Base binding for a confirmation row: a container with a title text and a value text. It also
 * holds the item field that a subclass reads when binding.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.a2a.bsombanking.confirmation.model.Item;

public abstract class ConfirmItemBinding extends ViewDataBinding {
  public static final int NO_ID = 0;
  public Item item;

  public final LinearLayout container;

  public final TextView titleText;

  public final TextView valueText;

  public ConfirmItemBinding(Object _bindingComponent, View _root,
      LinearLayout container, TextView textView14, TextView contentText) {
    super(_bindingComponent, _root, 0);
    this.container = container;
    // The textView14 argument becomes titleText and contentText becomes valueText.
    this.titleText = textView14;
    this.valueText = contentText;
  }
}
