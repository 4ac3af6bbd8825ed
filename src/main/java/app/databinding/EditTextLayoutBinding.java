/*
 * Binds the fragment_update_mobile_number layout. On each full rebind it fills the input with the
 * mobile number from the session's customer profile and registers a layout listener on the content
 * layout with the button id. The public constructor maps four view slots once and passes them to
 * the private constructor. invalidateAll sets bit 0x1, and executeBindings takes and clears that
 * bit under the lock before touching any view. There are no bound variables, so the number is read
 * only after invalidateAll runs.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.ids.FormUtils;
import input.TextInputAdapter;
import app.session.SessionStore;

import com.a2a.bsombanking.R;
import com.a2a.bsombanking.utilities.view.BaseEditText;

public final class EditTextLayoutBinding extends EditTextButtonBinding {
  public static final SparseIntArray VIEW_IDS = new SparseIntArray();

  /**
   * The -1 start value is replaced by 0x1 when the constructor calls invalidateAll.
   */
  public long mDirtyFlags = -1L;

  public final LinearLayout contentLayout;

  static {
    // Only the button is found by id, at slot 3. The other views are found by binding tags and
    // fill slots 0 to 2.
    VIEW_IDS.put(R.id.button, 3);
  }

  public EditTextLayoutBinding(DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, VIEW_IDS));
  }

  // Takes the views mapped from the layout so the view tree is walked only once
  private EditTextLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(root
      , (AppCompatButton) bindings[3]
      , (BaseEditText) bindings[2]
      , bindingComponent
      );
    this.input.setTag(null);
    ((ScrollView) bindings[0]).setTag(null);
    this.contentLayout = (LinearLayout) bindings[1];
    this.contentLayout.setTag(null);
    setRootTag(root);
      invalidateAll();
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
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
        String lastName = null;
    if ((dirtyFlags & 0x1L) != 0) {
        // getCustProfile() must return a profile by the time bindings run, because getMobileNumber
        // is called on the result without a null check.
        lastName = SessionStore.getCustProfile().getMobileNumber();
    }
    if ((dirtyFlags & 0x1L) != 0) {
      TextInputAdapter.setText(
            this.input, 
            lastName);
          FormUtils.attachLayoutChangeListener(
            this.contentLayout, R.id.button);
    }
  }

    /** Inflates fragment_update_mobile_number and returns its binding. */
    public static EditTextLayoutBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.a2a.bsombanking.R.layout.fragment_update_mobile_number, parent, attachToParent);
    }
}
