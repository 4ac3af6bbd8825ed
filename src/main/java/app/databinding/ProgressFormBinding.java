/*
 * Binding for a layout with an amount input and a submit button, and no variables. Slot 0 is the
 * root ConstraintLayout, and slots 1 and 2 come from sViewsWithIds. On a full rebind it attaches a
 * layout-change listener to the root layout, using the id mapped to slot 2, the submit button.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import app.binding.ids.FormUtils;

import com.a2a.bsombanking.utilities.view.BaseEditText;

public final class ProgressFormBinding extends PartialInputBinding {
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131362175, 1);
    sViewsWithIds.put(2131362042, 2);
  }

  public final ConstraintLayout rootLayout;

  /**
   * -1 sets every bit until the constructor's invalidateAll narrows the mask to 0x1.
   */
  public long dirtyFlags = -1L;

  public ProgressFormBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private ProgressFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // PartialInputBinding takes the root first and the component last. Slot 2 becomes submitButton
    // and slot 1 becomes amountInput.
    super(root, (AppCompatButton) bindings[2], (BaseEditText) bindings[1], bindingComponent);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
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
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    // Only bit 0x1 exists, and only invalidateAll sets it. This includes the call at the end of
    // the constructor.
    if ((dirtyFlags & 0x1L) != 0) {
      FormUtils.attachLayoutChangeListener(rootLayout, 2131362042);
    }
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // No variables exist here. Every id reports success and the value is discarded.
    return variableSet;
  }

    /** Inflates fragment_edit_nickname and returns its binding. */
    public static ProgressFormBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.a2a.bsombanking.R.layout.fragment_edit_nickname, parent, attachToParent);
    }
}
