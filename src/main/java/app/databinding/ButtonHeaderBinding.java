package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;

/**
 * Binding with no bound expressions. b() clears the dirty flag and never writes to actionButton.
 */
public final class ButtonHeaderBinding extends SingleButtonBinding {
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131362842, 1);
    sViewsWithIds.put(2131362007, 2);
  }

  public long dirtyFlags;

  public ButtonHeaderBinding(Object bindingComponent, View root, AppCompatButton actionButton) {
    super(bindingComponent, root, actionButton);
  }

  @Override
  public final void g() {
    synchronized(this) {
      dirtyFlags = 1L;
    }
    p();
  }

  @Override
  public final boolean d() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void b() {
    synchronized(this) {
      dirtyFlags = 0L;
    }
  }

  @Override
  public final boolean l(int localFieldId, int fieldId, Object object) {
    return false;
  }

  /**
   * Returns true for any id while storing nothing.
   */
  @Override
  public final boolean y(int variableId, Object variable) {
    boolean variableSet = true;
    return variableSet;
  }
}
