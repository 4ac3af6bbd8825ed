/*
 * Abstract binding base that exposes one content view given by its subclass and observes no
 * fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SingleViewBinding extends ViewDataBinding {
  public final View contentView;

  public SingleViewBinding(Object _bindingComponent, View _root,
      View contentView) {
    super(_bindingComponent, _root, 0);
    this.contentView = contentView;
  }
}
