/*
 * Shows an Account2's Base64 image and HTML title in two views that come from ImageViewBinding.
 * setAccount stores the account and sets bit 1, and invalidateAll sets bit 2. executeBindings
 * reads and clears the bits under the lock, then refreshes both views if either bit was set.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.binding.adapters.ImageViewUtils;
import app.binding.adapters.TextViewUtils;
import app.model.Account2;

public final class ImageTitleBindingImpl extends ImageViewBinding  {
   /**
    * Starts at 0 and the constructor does not invalidate, so nothing is drawn until setAccount or
    * invalidateAll runs.
    */
   public long dirtyFlags;

   /**
    * Receives views that are already resolved, so no view mapping or tag clearing happens here.
    */
   public ImageTitleBindingImpl(Object component, View root, ImageView image, TextView title) {
      super(component, root, image, title);
   }

   @Override
   public void executeBindings() {
      long dirtyFlags;
      synchronized(this) {
         dirtyFlags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      Account2 account = this.account;
      String imageValue = null;
      String titleValue = null;

      // Mask 3 covers both bits. For example, setAccount(null) sets bit 1, and both views are then
      // refreshed with null values.
      if ((dirtyFlags & 3L) != 0L) {
         if (account != null) {
            imageValue = account.getImage();
            titleValue = account.getTitle();
         }
      }

      if ((dirtyFlags & 3L) != 0L) {
         ImageViewUtils.loadBase64Image(iconView, imageValue);
         TextViewUtils.setHtmlText(titleView, titleValue);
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
         this.dirtyFlags = 2L;
      }

      requestRebind();
   }

   @Override
   public boolean onFieldChange(int i, Object object, int j) {
      return false;
   }

   @Override
   public boolean setVariable(int variableId, Object value) {
      if (27 == variableId) {
         // Going through setAccount makes the flag, the property notification and the rebind
         // request match a direct call.
         setAccount((Account2) value);
         return true;
      }
      return false;
   }

   @Override
   public void setAccount(@Nullable Account2 account) {
      this.account = account;
      synchronized (this) {
         this.dirtyFlags |= 1;
      }
      // Notifies observers of property 27, the same id that setVariable accepts.
      notifyPropertyChanged(27);
      requestRebind();
   }

    /** Inflates row_country_spinner and returns its binding. */
    public static ImageTitleBindingImpl inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.a2a.bsombanking.R.layout.row_country_spinner, parent, attachToParent);
    }
}
