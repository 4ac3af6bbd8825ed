/*
 * Abstract binding base holding one image view and a lookup model field, which a subclass sets
 * through its own setVariable and reads when it binds.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.a2a.datasource.lookup.model.Lookup;

public abstract class LookupImageBinding extends ViewDataBinding {
  public static final int LOCAL_FIELD_COUNT;

  public final ImageView imageView;

  public Lookup mLookup;

  static {
    LOCAL_FIELD_COUNT = 0;
  }

  public LookupImageBinding(Object _bindingComponent, View _root, ImageView imageView) {
    super(_bindingComponent, _root, 0);
    this.imageView = imageView;
  }
}
