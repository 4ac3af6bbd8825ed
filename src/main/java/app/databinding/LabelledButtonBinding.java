/*
 * Base binding for a layout with an action button, an icon and a text view, plus title and
 * subtitle strings that subclasses bind. The setters are abstract so each implementation chooses
 * how a change is flagged and redrawn.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class LabelledButtonBinding extends ViewDataBinding {

   @NonNull
   public final AppCompatButton actionButton;
   @NonNull
   public final AppCompatImageView iconImage;
   /**
    * Plain fields that are read at bind time. Writing them directly skips the setters and requests
    * no rebind.
    */
   public String subtitle;
   public String title;
   @NonNull
   public final AppCompatTextView textView;

   public LabelledButtonBinding(Object component, View root, AppCompatButton actionButton, AppCompatImageView iconImage, AppCompatTextView textView) {
      // Passes 0 observable fields, so no field changes are tracked.
      super(component, root, 0);
      this.actionButton = actionButton;
      this.iconImage = iconImage;
      this.textView = textView;
   }

   public abstract void setSubtitle(String s);

   public abstract void setTitle(String s);
}
