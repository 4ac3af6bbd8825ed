/*
 * Binds a form built on EditBinding with a button, two inputs, a checkbox and labels, all found by
 * resource id. It has no data variables, and its only bound work is attaching a layout-change
 * listener to the inner ConstraintLayout. invalidateAll sets bit 1, and executeBindings snapshots
 * and clears the flags under the lock, then attaches the listener only when bit 1 was set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.ids.FormUtils;
import com.a2a.bsombanking.utilities.view.BaseEditText;
import com.a2a.bsombanking.utlis.view.ValidationCheckBox;

public final class RegistrationFormBindingImpl extends EditBinding {
   public static final SparseIntArray VIEW_IDS = new SparseIntArray();
   /**
    * -1 has every bit set, including bit 1, until invalidateAll assigns 1.
    */
   public long dirtyFlags = -1L;
   public final ConstraintLayout rootLayout;

   static {
      VIEW_IDS.put(2131362189, 2);
      VIEW_IDS.put(2131362195, 3);
      VIEW_IDS.put(2131362055, 4);
      VIEW_IDS.put(2131362906, 5);
      VIEW_IDS.put(2131362909, 6);
      VIEW_IDS.put(2131362028, 7);
      VIEW_IDS.put(2131362918, 8);
   }

   public RegistrationFormBindingImpl(DataBindingComponent component, View root) {
      // Nine slots: 0 is the NestedScrollView root, 1 the inner layout, and 2 to 8 the views
      // listed in VIEW_IDS.
      this(component, root, ViewDataBinding.mapBindings(component, root, 9, null, VIEW_IDS));
   }

   private RegistrationFormBindingImpl(DataBindingComponent component, View root, Object[] result) {
      // Slot 7 becomes the button, slots 2 and 3 the two inputs, and slot 8 a TextView.
      super(component, root, (AppCompatButton)result[7], (BaseEditText)result[2], (BaseEditText)result[3], (TextView)result[8]);
      ValidationCheckBox checkBox = (ValidationCheckBox)result[4];
      TextView firstLabel = (TextView)result[5];
      TextView secondLabel = (TextView)result[6];
      ((NestedScrollView)result[0]).setTag(null);
      this.rootLayout = (ConstraintLayout)result[1];
      this.rootLayout.setTag(null);
      setRootTag(root);
      invalidateAll();
   }

   @Override
   public void executeBindings() {
      long dirtyFlags;
      synchronized(this) {
         dirtyFlags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      if ((dirtyFlags & 1L) != 0L) {
         // The listener is keyed to the id that VIEW_IDS maps to slot 7, which is the button given
         // to the base class.
         FormUtils.attachLayoutChangeListener(this.rootLayout, 2131362028);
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
         // Bit 1 is the only bit executeBindings checks, so this is what triggers the listener
         // attachment.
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
      // Accepts any id without storing it, so no rebind follows.
      return true;
   }

    /** Inflates fragment_forget_password_check_info and returns its binding. */
    public static RegistrationFormBindingImpl inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.a2a.bsombanking.R.layout.fragment_forget_password_check_info, parent, attachToParent);
    }
}
