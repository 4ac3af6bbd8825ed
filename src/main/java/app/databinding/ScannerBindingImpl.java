/*
 * Binds a QR-scan layout with no data variables. The constructor maps three slots, the root
 * ConstraintLayout and two views found by id, passes the logo and scanner views to ScannerBinding,
 * and invalidates. After that, binding passes only clear flag 1.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.budiyev.android.codescanner.CodeScannerView;

public final class ScannerBindingImpl extends ScannerBinding  {
   public static final SparseIntArray VIEW_IDS = new SparseIntArray();
   public long dirtyFlags = -1L;

   static {
      VIEW_IDS.put(2131362581, 1);
      VIEW_IDS.put(2131362269, 2);
   }

   public ScannerBindingImpl(DataBindingComponent component, View root) {
      // Slot 0 is the root, and VIEW_IDS places the scanner in slot 1 and the logo in slot 2.
      this(component, root, ViewDataBinding.mapBindings(component, root, 3, null, VIEW_IDS));
   }

   private ScannerBindingImpl(DataBindingComponent component, View root, Object[] result) {
      // Slot 2 goes first as logoView and slot 1 second as scannerView, matching the base
      // constructor's parameter order.
      super(component, root, (AppCompatImageView)result[2], (CodeScannerView)result[1]);
      ((ConstraintLayout)result[0]).setTag(null);

      setRootTag(root);
      invalidateAll();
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
      // Returns true for any id without storing anything.
      return true;
   }

    /** Inflates fragment_scan_q_r_code and returns its binding. */
    public static ScannerBindingImpl inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.a2a.bsombanking.R.layout.fragment_scan_q_r_code, parent, attachToParent);
    }
}
