/*
 * Binding without variables for the fragment_confirmation layout, exposing its list and its
 * button. Views come in through the constructor, so this class only runs the rebind cycle.
 * invalidateAll sets bit 0x1 and requests a rebind, and hasPendingBindings reports that bit under
 * the lock. executeBindings clears it without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;

import com.a2a.bsombanking.R;

public final class ButtonRecyclerLayoutBinding extends ButtonRecyclerBinding {

  /**
   * Records the layout ids of the recycler view and the list button against binding slots 1 and 2.
   */
  public static final SparseIntArray VIEW_IDS = new SparseIntArray();

  /**
   * Starts at zero, so no rebind is pending until invalidateAll is called.
   */
  public long mDirtyFlags;

  static {
    VIEW_IDS.put(R.id.recyclerView, 1);
    VIEW_IDS.put(R.id.listButton, 2);
  }

  public ButtonRecyclerLayoutBinding(Object bindingComponent, View root,
      AppCompatButton button, RecyclerView recyclerView) {
      super(bindingComponent, root, button, recyclerView);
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

    /** Inflates fragment_confirmation and returns its binding. */
    public static ButtonRecyclerLayoutBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.a2a.bsombanking.R.layout.fragment_confirmation, parent, attachToParent);
    }
}
