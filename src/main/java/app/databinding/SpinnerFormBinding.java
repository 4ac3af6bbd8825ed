/*
 * Binds a form of four spinners, labels and a button inside a LinearLayoutCompat container. The
 * constructor maps eight view slots once and passes the button, the spinners and the second label
 * to FourSpinnerBinding in a fixed slot order. It keeps slot 0 as the container and schedules a
 * pass. The only binding work runs once bit 1 is set and hands the container and the button's id
 * to FormUtils.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.ids.FormUtils;

import com.a2a.bsombanking.R;
import com.a2a.bsombanking.utilities.view.BaseSpinner;

public final class SpinnerFormBinding extends FourSpinnerBinding {

  /**
   * Keys are view ids and values are slots of the array mapBindings returns; slot 0, the
   * container, is filled from its binding tag.
   */
  public static final SparseIntArray VIEW_IDS = new SparseIntArray();

  /**
   * Starts at -1 so the binding is pending from creation; invalidateAll in the constructor then
   * narrows it to 1.
   */
  public long mDirtyFlags = -1L;

  public final LinearLayoutCompat container;

  static {
    VIEW_IDS.put(R.id.firstSpinner, 1);
    VIEW_IDS.put(R.id.firstLabel, 2);
    VIEW_IDS.put(R.id.secondLabel, 3);
    VIEW_IDS.put(R.id.fourthSpinner, 4);
    VIEW_IDS.put(R.id.secondSpinner, 5);
    VIEW_IDS.put(R.id.thirdSpinner, 6);
    VIEW_IDS.put(R.id.spinnerFormButton, 7);
  }

  public SpinnerFormBinding(DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, VIEW_IDS));
  }

  // Takes the views mapped from the layout so the view tree is walked only once
  private SpinnerFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // The spinners go in slot order 1, 5, 6, 4, matching the first, second, third and fourth
      // spinner ids mapped above.
      super(bindingComponent, root
      , (AppCompatButton) bindings[7]
      , (BaseSpinner) bindings[1]
      , (BaseSpinner) bindings[5]
      , (BaseSpinner) bindings[6]
      , (BaseSpinner) bindings[4]
      , (AppCompatTextView) bindings[3]
      );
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
        // Every variable id is reported as handled; nothing is stored.
        return variableSet;
    }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
        // With no observable fields, every field change is ignored.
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
    if ((dirtyFlags & 0x1L) != 0) {
      // Runs only after a full invalidation, since invalidateAll is the only place that sets bit
      // 1.
      FormUtils.attachLayoutChangeListener(
            this.container, R.id.spinnerFormButton);
    }
  }

    /** Inflates fragment_cheque_book_request and returns its binding. */
    public static SpinnerFormBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.a2a.bsombanking.R.layout.fragment_cheque_book_request, parent, attachToParent);
    }
}
