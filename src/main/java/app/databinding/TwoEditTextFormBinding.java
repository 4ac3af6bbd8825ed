/*
 * Prepares the three text inputs of the fragment_change_username layout. On a full rebind each
 * input gets the same setFormValidation call, and the container gets a layout listener tied to the
 * button id. The public constructor maps five view slots once and hands them to the private
 * constructor. That constructor passes slots 1 to 4 to the superclass and clears the binding tags.
 * There are no variables, so the 0x1 bit from invalidateAll is the only trigger for
 * executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.ids.FormUtils;
import input.TextInputAdapter;

import com.a2a.bsombanking.R;
import com.a2a.bsombanking.utilities.view.BaseEditText;

public final class TwoEditTextFormBinding extends EditButtonBaseBinding {
  public static final SparseIntArray VIEW_IDS = new SparseIntArray();

  public long mDirtyFlags = -1L;

  public final LinearLayoutCompat container;

  static {
    // Only the button is located by id, at slot 4; the root and the inputs are found by binding
    // tags.
    VIEW_IDS.put(R.id.button, 4);
  }

  public TwoEditTextFormBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, VIEW_IDS));
  }

  // Takes the views mapped from the layout so the view tree is walked only once
  private TwoEditTextFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root
      , (BaseEditText) bindings[1]
      , (BaseEditText) bindings[3]
      , (AppCompatButton) bindings[4]
      , (BaseEditText) bindings[2]
      );
    // Each input's binding tag is cleared after mapping, through the superclass fields filled in
    // above.
    this.firstInput.setTag(null);
    this.secondInput.setTag(null);
    this.thirdInput.setTag(null);
    this.container = (LinearLayoutCompat) bindings[0];
    this.container.setTag(null);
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
    // Bit 0x1 comes only from invalidateAll, so validation and the listener are applied on the
    // first pass and again after every invalidateAll.
    if ((dirtyFlags & 0x1L) != 0) {
      // All three inputs receive identical arguments: 0, 20 and 6.
      TextInputAdapter.setFormValidation((double)0, (int)20, (int)6,
            this.firstInput);
        TextInputAdapter.setFormValidation((double)0, (int)20, (int)6,
            this.secondInput);
        TextInputAdapter.setFormValidation((double)0, (int)20, (int)6,
            this.thirdInput);
          FormUtils.attachLayoutChangeListener(
            this.container, R.id.button);
    }
  }

    /** Inflates fragment_change_username and returns its binding. */
    public static TwoEditTextFormBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.a2a.bsombanking.R.layout.fragment_change_username, parent, attachToParent);
    }
}
