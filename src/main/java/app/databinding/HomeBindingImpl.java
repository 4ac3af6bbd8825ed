/*
 * Binds a list screen built on CardListBinding that has no data variables. The constructor
 * resolves seven child views by resource id, hands them to the base class and invalidates.
 * invalidateAll sets flag 1 and requests a rebind, so hasPendingBindings stays true until
 * executeBindings clears the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class HomeBindingImpl extends CardListBinding  {
   /**
    * Each resource id maps to a slot in the mapBindings result. For example, the id mapped to 6
    * ends up as topCard and the one mapped to 7 as addButton.
    */
   public static final SparseIntArray VIEW_IDS = new SparseIntArray();
   public long dirtyFlags = -1L;

   static {
      VIEW_IDS.put(2131362344, 1);
      VIEW_IDS.put(2131362890, 2);
      VIEW_IDS.put(2131362607, 3);
      VIEW_IDS.put(2131362051, 4);
      VIEW_IDS.put(2131362029, 5);
      VIEW_IDS.put(2131362013, 6);
      VIEW_IDS.put(2131362203, 7);
   }

   public HomeBindingImpl(DataBindingComponent component, View root) {
      // Eight slots: slot 0 is the root CoordinatorLayout and slots 1 to 7 come from VIEW_IDS.
      this(component, root, ViewDataBinding.mapBindings(component, root, 8, null, VIEW_IDS));
   }

   private HomeBindingImpl(DataBindingComponent component, View root, Object[] result) {
      // Slot order differs from parameter order: slots 6 and 5 are the cards, 4 the content
      // column, 7 the button, 1 the list, 3 the divider and 2 the title.
      super(component, root, (CardView)result[6], (CardView)result[5], (LinearLayout)result[4], (FloatingActionButton)result[7], (RecyclerView)result[1], (View)result[3], (AppCompatTextView)result[2]);
      ((CoordinatorLayout)result[0]).setTag(null);

      setRootTag(root);
      invalidateAll();
   }

   @Override
   public void executeBindings() {
      synchronized(this) {
         // With no variables there is nothing to write into views, so a pass only marks the
         // binding clean.
         this.dirtyFlags = 0L;
      }
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized(this) {
         return this.dirtyFlags != 0L;
      }
   }

   @Override
   public void invalidateAll() {
      synchronized(this) {
         this.dirtyFlags = 1L;
      }

      requestRebind();
   }

   @Override
   public boolean onFieldChange(int i, Object object, int j) {
      return false;
   }

   @Override
   public boolean setVariable(int variableId, Object object) {
      // Returns true for every id without storing the value, so a caller never sees a variable
      // rejected.
      return true;
   }

    /** Inflates fragment_sep and returns its binding. */
    public static HomeBindingImpl inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.a2a.bsombanking.R.layout.fragment_sep, parent, attachToParent);
    }
}
