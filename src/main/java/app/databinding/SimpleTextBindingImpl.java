/*
 * Binding on BindingBase whose passes only clear the dirty flag. invalidateAll sets bit 4 and
 * requests a rebind. setVariable accepts ids 36 and 12, casts the value to String, and returns
 * false for any other id.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

public final class SimpleTextBindingImpl extends BindingBase  {
   public static final SparseIntArray VIEW_IDS = new SparseIntArray();
   public long dirtyFlags;

   static {
      VIEW_IDS.put(2131362355, 1);
      VIEW_IDS.put(2131362659, 2);
   }

   public SimpleTextBindingImpl(Object obj, View view, int arg2) {
      super(obj, view, arg2);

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
         this.dirtyFlags = 4L;
      }

      requestRebind();
   }

   @Override
   public boolean onFieldChange(int i, Object object, int j) {
      return false;
   }

   @Override
   public boolean setVariable(int variableId, Object value) {
      if (36 == variableId) {
         // The value is cast even though it is not kept, so a non-null non-String value throws
         // ClassCastException.
         String model = (String) value;
      } else {
         if (12 != variableId) {
            return false;
         }
         String model = (String) value;
      }
      return true;
   }
}
