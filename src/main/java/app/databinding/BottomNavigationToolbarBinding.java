/*
 * Binding with no variables for a layout with bottom navigation and a toolbar. Its views arrive
 * through the constructor rather than being mapped here. The rebind cycle tracks a single dirty
 * bit, and executeBindings writes nothing to the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;

import com.a2a.bsombanking.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public final class BottomNavigationToolbarBinding extends BottomNavigationBinding {
  /**
   * Maps layout view ids to binding slots for views that carry ids rather than binding tags.
   */
  public static final SparseIntArray VIEW_IDS = new SparseIntArray();

  public long mDirtyFlags;

  static {
    VIEW_IDS.put(R.id.navigationView, 1);
    VIEW_IDS.put(R.id.toolbar, 2);
    VIEW_IDS.put(R.id.titleView, 3);
    VIEW_IDS.put(R.id.notificationIcon, 4);
  }

  public BottomNavigationToolbarBinding(Object bindingComponent, View root,
      BottomNavigationView navigationView, Toolbar toolbar, AppCompatTextView titleView) {
      super(bindingComponent, root, navigationView, toolbar, titleView);
  }

  @Override
  public boolean hasPendingBindings() {
      synchronized(this) {
          if (mDirtyFlags != 0) {
              return true;
          }
      }
      return false;
  }

  @Override
  public void invalidateAll() {
      synchronized(this) {
          // Bit 0x1 is the only flag, and it marks that a rebind was requested.
          mDirtyFlags = 1L;
      }
          requestRebind();
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Clearing the flag is all this pass needs to do, since no view depends on a variable.
      mDirtyFlags = 0;
    }
  }
}
