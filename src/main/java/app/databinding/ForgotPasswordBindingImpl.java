/*
 * Binds a two-field form and fills the first input with the username from the current session's
 * customer profile. The constructor maps seven slots, with four views found by resource id through
 * VIEW_IDS. It passes the button and both inputs to TwoFieldFormBinding and keeps the inner
 * ConstraintLayout for itself. invalidateAll sets bit 2, and executeBindings acts only when that
 * bit is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.ids.FormUtils;
import input.TextInputAdapter;
import app.session.SessionStore;
import com.a2a.bsombanking.forgotpassword.viewmodel.ForgotPasswordViewModel;
import com.a2a.bsombanking.utilities.view.BaseEditText;

public final class ForgotPasswordBindingImpl extends TwoFieldFormBinding  {
   /**
    * Maps view resource ids to slot indexes in the mapBindings result, so the views with these ids
    * land in slots 3 to 6.
    */
   public static final SparseIntArray VIEW_IDS = new SparseIntArray();
   public long dirtyFlags = -1L;
   public final ConstraintLayout rootLayout;

   static {
      VIEW_IDS.put(2131362197, 3);
      VIEW_IDS.put(2131362192, 4);
      VIEW_IDS.put(2131362341, 5);
      VIEW_IDS.put(2131362019, 6);
   }

   public ForgotPasswordBindingImpl(DataBindingComponent component, View root) {
      // Seven slots: 0 is the ScrollView root and 1 to 2 are tagged views, while 3 to 6 come from
      // VIEW_IDS.
      this(component, root, ViewDataBinding.mapBindings(component, root, 7, null, VIEW_IDS));
   }

   private ForgotPasswordBindingImpl(DataBindingComponent component, View root, Object[] result) {
      // Slot 6 becomes the submit button, and slots 2 and 3 become the first and second inputs.
      super(root, (AppCompatButton)result[6], (BaseEditText)result[2], (BaseEditText)result[3], component);
      BaseEditText extraInput = (BaseEditText)result[4];
      LinearLayout extraLayout = (LinearLayout)result[5];
      this.firstInput.setTag(null);
      ((ScrollView)result[0]).setTag(null);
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

      // Bit 2 is the only bit this pass checks. The initial -1 also contains it, so any pass
      // before the first invalidation would apply it too.
      long sessionDirty = dirtyFlags & 2L;
      String username = null;
      if (sessionDirty != 0L) {
         SessionStore.INSTANCE.getClass();
         // The username is read fresh on each qualifying pass, so it reflects whatever profile the
         // session holds at that moment. A null profile here would throw NullPointerException.
         username = SessionStore.getCustProfile().getUsername();
      }

      if (sessionDirty != 0L) {
         TextInputAdapter.setText(this.firstInput, username);
         // The listener on the root layout is keyed to the id that VIEW_IDS maps to slot 6, which
         // is the submit button given to the base class.
         FormUtils.attachLayoutChangeListener(this.rootLayout, 2131362019);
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
         // Setting bit 2 is what causes the username and listener to be applied on the next pass.
         this.dirtyFlags = 2L;
      }

      requestRebind();
   }

   @Override
   public boolean onFieldChange(int i, Object object, int j) {
      return false;
   }

   @Override
   public boolean setVariable(int variableId, Object object) {
      // Id 37 is accepted and cast to the view model, but nothing is stored and no rebind is
      // requested.
      if (37 == variableId) {
         ForgotPasswordViewModel model = (ForgotPasswordViewModel)object;
         return true;
      }
      return false;
   }

    /** Inflates fragment_forgot_password and returns its binding. */
    public static ForgotPasswordBindingImpl inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.a2a.bsombanking.R.layout.fragment_forgot_password, parent, attachToParent);
    }
}
