/*
 * Binding for a form with an amount input, a submit button, three spinners and a title text, and
 * no variables. On a full rebind its only work is to attach a layout-change listener to the root
 * layout. The constructor maps eight slots: slot 0 is the root layout and slots 1 to 7 are found
 * through sViewsWithIds. It then passes them to SpinnerFormBinding2 in that class's parameter
 * order.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import app.binding.ids.FormUtils;

import com.a2a.bsombanking.utilities.view.BaseEditText;
import com.a2a.bsombanking.utilities.view.BaseSpinner;

public final class ProfileFormBinding extends SpinnerFormBinding2 {
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131362630, 1);
    sViewsWithIds.put(2131362840, 2);
    sViewsWithIds.put(2131362841, 3);
    sViewsWithIds.put(2131361969, 4);
    sViewsWithIds.put(2131362643, 5);
    sViewsWithIds.put(2131362637, 6);
    sViewsWithIds.put(2131362036, 7);
  }

  public final LinearLayoutCompat rootLayout;

  /**
   * -1 sets every bit until the constructor's invalidateAll narrows the mask to 0x1.
   */
  public long dirtyFlags = -1L;

  public ProfileFormBinding(DataBindingComponent bindingComponent, View root) {
    // Eight slots: slot 0 is tagged, and the seven ids registered above fill slots 1 to 7.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
  }

  private ProfileFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // amountInput is slot 4, submitButton slot 7, the spinners slots 1, 6 and 5, and titleText
    // slot 3. Slot 2 is mapped but not kept in any field.
    super(bindingComponent, root, (BaseEditText) bindings[4], (AppCompatButton) bindings[7], (BaseSpinner) bindings[1], (BaseSpinner) bindings[6], (BaseSpinner) bindings[5], (AppCompatTextView) bindings[3]);
    this.rootLayout = (LinearLayoutCompat) bindings[0];
    // Only the root's tag is cleared, because every other view was located by id.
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
    // Bit 0x1 is set by invalidateAll, which the constructor calls. The listener is therefore
    // attached on the first bind and again after each later invalidateAll.
    if ((dirtyFlags & 0x1L) != 0) {
      // The id passed is the one sViewsWithIds maps to slot 7, which became submitButton.
      FormUtils.attachLayoutChangeListener(rootLayout, 2131362036);
    }
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // No variables exist here. Every id reports success.
    return variableSet;
  }

    /** Inflates fragment_request_atm_card and returns its binding. */
    public static ProfileFormBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.a2a.bsombanking.R.layout.fragment_request_atm_card, parent, attachToParent);
    }
}
