/*
 * Abstract binding base that holds a lookup model; subclasses implement setLookup to store it and
 * schedule a rebind.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.a2a.datasource.lookup.model.Lookup;

public abstract class LookupBinding extends ViewDataBinding {
  public static final int LOCAL_FIELD_COUNT;

  public Lookup mLookup;

  static {
    LOCAL_FIELD_COUNT = 0;
  }

  public LookupBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setLookup(Lookup lookup);
}
