/*
 * Concrete binding for the two-picker layout with no variables. sViewsWithIds maps the two picker
 * ids to slots 1 and 2. The rebind cycle only sets and clears one dirty bit and never writes to
 * the pickers.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.NumberPicker;

public final class NumberPickerLayoutBinding extends NumberPickerBinding {
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131362501, 1);
    sViewsWithIds.put(2131362500, 2);
  }

  /**
   * Starts at 0, so nothing is pending until invalidateAll sets bit 0x1.
   */
  public long dirtyFlags;

  public NumberPickerLayoutBinding(Object bindingComponent, View root, NumberPicker firstPicker,
      NumberPicker secondPicker) {
    super(bindingComponent, root, firstPicker, secondPicker);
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
