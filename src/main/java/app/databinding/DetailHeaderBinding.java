/*
 * Base binding for a header whose only named view is its root LinearLayout. It carries an Account2
 * model field that subclasses read when they bind.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import app.model.Account2;

public abstract class DetailHeaderBinding extends ViewDataBinding {

   public static final int NO_INCLUDES = 0;
   public Account2 model;
   @NonNull
   public final LinearLayout rootLayout;

   public DetailHeaderBinding(Object component, View root, LinearLayout rootLayout) {
      super(component, root, 0);
      this.rootLayout = rootLayout;
   }
}
