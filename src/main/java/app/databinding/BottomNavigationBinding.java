/*
 * Abstract binding base that holds the bottom navigation view, the toolbar and the title view of
 * its layout, all passed in by the subclass, with no bound variables.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public abstract class BottomNavigationBinding extends ViewDataBinding {
  public final BottomNavigationView navigationView;

  public final Toolbar toolbar;

  public final AppCompatTextView titleView;

  public BottomNavigationBinding(Object _bindingComponent, View _root,
      BottomNavigationView navigationView, Toolbar toolbar, AppCompatTextView titleView) {
    // Zero local fields, so nothing in this layout is observed for changes.
    super(_bindingComponent, _root, 0);
    this.navigationView = navigationView;
    this.toolbar = toolbar;
    this.titleView = titleView;
  }
}
