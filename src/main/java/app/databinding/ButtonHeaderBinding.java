/*
 * Binding for a layout with one action button and no variables. The dirty mask only records
 * whether a rebind is pending, and executeBindings clears it without writing to any view.
 * sViewsWithIds maps two view ids to binding slots 1 and 2.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;

public final class ButtonHeaderBinding extends SingleButtonBinding {
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131362842, 1);
    sViewsWithIds.put(2131362007, 2);
  }

  /**
   * Starts at 0, so hasPendingBindings reports false until invalidateAll sets bit 0x1.
   */
  public long dirtyFlags;

  public ButtonHeaderBinding(Object bindingComponent, View root, AppCompatButton actionButton) {
    super(bindingComponent, root, actionButton);
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0L;
    }
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Returns true for any id and stores nothing.
    return variableSet;
  }
}
