/*
 * Binding for a layout with no data variables. invalidateAll sets flag 1 and requests a rebind,
 * executeBindings only clears the flag, and setVariable accepts every id without storing it. Views
 * arrive ready-made through the constructor, and inflate goes through DataBindingUtil.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

public final class PagerIndicatorBindingImpl2 extends PagerIndicatorBinding2  {
   public static final SparseIntArray VIEW_IDS = new SparseIntArray();
   /**
    * Starts at 0 because the constructor does not invalidate, so hasPendingBindings is false until
    * invalidateAll is called.
    */
   public long dirtyFlags;

   static {
      // Maps three view resource ids to slots 1 to 3.
      VIEW_IDS.put(2131362859, 1);
      VIEW_IDS.put(2131362552, 2);
      VIEW_IDS.put(2131362279, 3);
   }

   public PagerIndicatorBindingImpl2(Object obj, View view, ScrollingPagerIndicator indicator, RecyclerView recyclerView, AppCompatTextView textView2) {
      super(obj, view, indicator, recyclerView, textView2);

   }

   @Override
   public void executeBindings() {
      synchronized(this) {
         this.dirtyFlags = 0L;
      }
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized(this) {
         return dirtyFlags != 0L;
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
   public boolean setVariable(int variableId, Object value) {
      // Returning true for any id means a caller cannot tell from this method which variables the
      // layout uses.
      return true;
   }

    /** Inflates row_dashboard_section and returns its binding. */
    public static PagerIndicatorBindingImpl2 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.a2a.bsombanking.R.layout.row_dashboard_section, parent, attachToParent);
    }
}
