/*
 * Abstract binding base pairing a shapeable image view with a text view, both passed in by the
 * subclass, with no observed fields.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class ShapeImageTextBinding extends ViewDataBinding {
  public static final int LOCAL_FIELD_COUNT;

  public final ShapeableImageView imageView;

  public final AppCompatTextView textView;

  static {
    // Zero, the same value the constructor hands to the superclass.
    LOCAL_FIELD_COUNT = 0;
  }

  public ShapeImageTextBinding(Object _bindingComponent, View _root,
      ShapeableImageView imageView, AppCompatTextView textView) {
    super(_bindingComponent, _root, 0);
    this.imageView = imageView;
    this.textView = textView;
  }
}
