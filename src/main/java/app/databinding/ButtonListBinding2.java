/*
 * Binding without variables for the fragment_pending_transfer_details layout, which holds a list
 * and two buttons. The public constructor maps the views once through VIEW_IDS and hands the array
 * to the private constructor. That constructor casts slots 1 to 3 into the superclass fields and
 * clears the root tag. invalidateAll then sets bit 0x1, and executeBindings only clears it because
 * nothing in the layout is data-driven.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.a2a.bsombanking.R;

public final class ButtonListBinding2 extends TwoButtonListBaseBinding {

  /**
   * Id-to-slot table: containerLayout goes to slot 1 and the two buttons to slots 2 and 3, while
   * slot 0 holds the root.
   */
  public static final SparseIntArray VIEW_IDS = new SparseIntArray();

  public long mDirtyFlags = -1L;

  static {
    VIEW_IDS.put(R.id.containerLayout, 1);
    VIEW_IDS.put(R.id.button_view_1, 2);
    VIEW_IDS.put(R.id.button_view_2, 3);
  }

  public ButtonListBinding2(DataBindingComponent bindingComponent,
      View root) {
    // Four slots: the root plus the three views listed in VIEW_IDS.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, VIEW_IDS));
  }

  // Takes the views mapped from the layout so the view tree is walked only once
  private ButtonListBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root
      , (AppCompatButton) bindings[2]
      , (AppCompatButton) bindings[3]
      , (RecyclerView) bindings[1]
      );
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Attaches this binding to the root view so the binding library can find it from that view
    // later.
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
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

    /** Inflates fragment_pending_transfer_details and returns its binding. */
    public static ButtonListBinding2 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.a2a.bsombanking.R.layout.fragment_pending_transfer_details, parent, attachToParent);
    }
}
