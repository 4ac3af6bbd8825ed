/*
 * Concrete binding over ButtonTextsBinding with no variables. It forwards the button and three
 * texts to the base unchanged. Its rebind cycle only sets and clears one dirty bit. sViewsWithIds
 * maps four view ids to slots 1 to 4.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

public final class ConfirmButtonsBinding extends ButtonTextsBinding {
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131362848, 1);
    sViewsWithIds.put(2131362850, 2);
    sViewsWithIds.put(2131362849, 3);
    sViewsWithIds.put(2131362007, 4);
  }

  /**
   * Starts at 0, so nothing is pending until invalidateAll sets bit 0x1.
   */
  public long dirtyFlags;

  public ConfirmButtonsBinding(Object bindingComponent, View root, Button confirmButton,
      TextView firstText, TextView secondText, TextView thirdText) {
    super(bindingComponent, root, confirmButton, firstText, secondText, thirdText);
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
      // No view is written here. Clearing the mask is the only thing that makes hasPendingBindings
      // return false again.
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
    // Every id reports success and the value is discarded.
    return variableSet;
  }
}
