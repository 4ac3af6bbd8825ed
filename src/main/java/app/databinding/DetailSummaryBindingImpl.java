/*
 * Fills a summary row from an Account2 with a Base64 image, an HTML label, and the amount and
 * balance as text. The constructor maps five tagged views out of the root, clears their tags and
 * calls invalidateAll to queue the first pass. setVariable stores the model and sets bit 1, and
 * invalidateAll sets bit 2. executeBindings snapshots and clears those bits under the lock, then
 * updates all four views if either bit was set.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.adapters.ImageViewUtils;
import app.binding.adapters.TextViewUtils;
import app.model.Account2;

public final class DetailSummaryBindingImpl extends DetailHeaderBinding  {
   
   @NonNull
   public final ImageView iconImage;
   
   public final AppCompatTextView labelText;
   
   public final AppCompatTextView amountText;
   
   public final AppCompatTextView balanceText;
   /**
    * Starts at -1 so every bit is set until the constructor's invalidateAll replaces it with 2.
    */
   public long dirtyFlags = -1L;

   public DetailSummaryBindingImpl(DataBindingComponent component, View root) {
      // Both extra arguments are null, so mapBindings resolves views only by their binding tags
      // into 5 slots, with slot 0 as the root.
      this(component, root, ViewDataBinding.mapBindings(component, root, 5, null, null));
   }

   private DetailSummaryBindingImpl(DataBindingComponent component, View root, Object[] result) {
      super(component, root, (LinearLayout)result[0]);
      // Each captured view has its tag cleared, and only the root gets a tag again through
      // setRootTag.
      this.rootLayout.setTag(null);
      this.iconImage = (ImageView)result[1];
      this.iconImage.setTag(null);
      this.labelText = (AppCompatTextView)result[2];
      this.labelText.setTag(null);
      this.amountText = (AppCompatTextView)result[3];
      this.amountText.setTag(null);
      this.balanceText = (AppCompatTextView)result[4];
      this.balanceText.setTag(null);

      setRootTag(root);
      invalidateAll();
   }

   @Override
   public void executeBindings() {
      long dirtyFlags;
      // Copying and zeroing under the lock means a setVariable that arrives during a pass sets
      // fresh bits and triggers another pass instead of being lost.
      synchronized(this) {
         dirtyFlags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      Account2 account = this.model;
      String imageValue = null;
      String labelValue = null;
      String amountValue = null;
      String balanceValue = null;

      // Mask 3 covers bit 1 from setVariable and bit 2 from invalidateAll. For example, after only
      // setVariable the flags are 1, 1 & 3 = 1, and the views update.
      if ((dirtyFlags & 3L) != 0L) {
         double amount = 0.0D;
         double balanceAmount = 0.0D;

         // With a null model the label and image stay null and both numbers stay 0.0, so the
         // amount and balance views show "0.0".
         if (account != null) {
            labelValue = account.getLabel();
            imageValue = account.getImage();
            amount = account.getAmount();
            balanceAmount = account.getBalance();
         }

         // String.valueOf uses Java's default double formatting, so 1500.5 becomes "1500.5" and
         // 1.0E7 becomes "1.0E7", with no grouping or currency.
         amountValue = String.valueOf(amount);
         balanceValue = String.valueOf(balanceAmount);
      }

      if ((dirtyFlags & 3L) != 0L) {
         ImageViewUtils.loadBase64Image(iconImage, imageValue);
         TextViewUtils.setHtmlText(labelText, labelValue);
         TextViewUtils.setHtmlText(amountText, amountValue);
         TextViewUtils.setHtmlText(balanceText, balanceValue);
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
         // This assigns rather than ORs, so a pending bit 1 is replaced by bit 2. Both bits fall
         // inside mask 3, so the next pass still updates every view.
         this.dirtyFlags = 2L;
      }

      requestRebind();
   }

   @Override
   public boolean onFieldChange(int i, Object object, int j) {
      // No observable fields are tracked, so this reports that no field change needs a rebind.
      return false;
   }

   @Override
   public boolean setVariable(int variableId, Object object) {
      // Only id 27 is accepted. The value is cast to Account2, so a non-null value of another type
      // throws ClassCastException, and any other id returns false.
      if (27 == variableId) {
         model = (Account2) object;
         synchronized(this) {
            dirtyFlags |= 1;
         }

         notifyPropertyChanged(27);
         requestRebind();
         return true;
      }
      return false;
   }

    /** Inflates row_currancy_rate and returns its binding. */
    public static DetailSummaryBindingImpl inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.a2a.bsombanking.R.layout.row_currancy_rate, parent, attachToParent);
    }
}
