/*
 * Runs the rebind cycle for a single-view layout with no variables. invalidateAll sets bit 0x1 and
 * requests a rebind, and hasPendingBindings reports that bit under the lock. executeBindings just
 * clears it.
 */
package app.databinding;

import android.view.View;

public final class SingleViewLayoutBinding extends SingleViewBinding {
  /**
   * Starts at zero because this constructor does not call invalidateAll.
   */
  public long mDirtyFlags;

  public SingleViewLayoutBinding(Object bindingComponent, View root,
      View contentView) {
      super(bindingComponent, root, contentView);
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
      mDirtyFlags = 0;
    }
  }
}
