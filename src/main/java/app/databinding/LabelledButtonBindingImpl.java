/*
 * Puts an HTML title on the action button and an HTML subtitle in the text view. setTitle sets bit
 * 1, setSubtitle sets bit 4 and invalidateAll sets bit 8. executeBindings updates each view only
 * when its own bit or bit 8 is set, and setVariable routes ids 10 and 12 to the two setters.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import app.binding.adapters.TextViewUtils;
import com.a2a.bsombanking.dialog.SuccessDialogFragment;

public final class LabelledButtonBindingImpl extends LabelledButtonBinding  {
   public static final SparseIntArray VIEW_IDS = new SparseIntArray();
   /**
    * Starts at 0 and the constructor does not invalidate, so nothing is bound until a setter or
    * invalidateAll runs.
    */
   public long dirtyFlags;

   static {
      VIEW_IDS.put(2131362294, 3);
      VIEW_IDS.put(2131362851, 4);
   }

   public LabelledButtonBindingImpl(Object obj, View view, AppCompatButton actionButton2, AppCompatImageView imageView, AppCompatTextView textView2) {
      super(obj, view, actionButton2, imageView, textView2);

   }

   @Override
   public void executeBindings() {
      long dirtyFlags;
      synchronized(this) {
         dirtyFlags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      String title = this.title;
      String subtitle = this.subtitle;

      long dirtyFlags1 = dirtyFlags;
      // Mask 9 is bit 1 plus bit 8. For example, after only setSubtitle the flags are 4, 4 & 9 =
      // 0, and the button text is left unchanged.
      if ((dirtyFlags1 & 9L) != 0L) {
         TextViewUtils.setHtmlText(actionButton, title);
      }
      // Mask 12 is bit 4 plus bit 8, so a subtitle change or a full invalidation redraws the text
      // view.
      if ((dirtyFlags1 & 12L) != 0L) {
         TextViewUtils.setHtmlText(textView, subtitle);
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
         // Bit 8 lies in both masks, so a full invalidation redraws both views on the next pass.
         this.dirtyFlags = 8L;
      }

      requestRebind();
   }

   @Override
   public boolean onFieldChange(int i, Object object, int j) {
      return false;
   }

   @Override
   public boolean setVariable(int variableId, Object value) {
      if (10 == variableId) {
         setTitle((String) value);
      } else if (15 == variableId) {
         // Id 15 is accepted and cast, but nothing is stored and no rebind is requested.
         SuccessDialogFragment model = (SuccessDialogFragment) value;
      } else {
         // Any id other than 10, 12 or 15 returns false.
         if (12 != variableId) {
            return false;
         }
         setSubtitle((String) value);
      }
      return true;
   }

   @Override
   public void setSubtitle(@Nullable String subtitle) {
      this.subtitle = subtitle;
      synchronized(this) {
         dirtyFlags |= 4;
      }

      notifyPropertyChanged(12);
      requestRebind();
   }

   @Override
   public void setTitle(@Nullable String title) {
      this.title = title;
      synchronized(this) {
         dirtyFlags |= 1;
      }

      notifyPropertyChanged(10);
      requestRebind();
   }
}
