/*
 * Groups the views of a profile panel: an avatar, close and menu icons, name and email text, a
 * list and the root ConstraintLayout. The constructor takes the root view first and the component
 * last, then forwards both to ViewDataBinding in its usual order with no observable fields.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class ProfileBinding extends ViewDataBinding {

   public static final int NO_INCLUDES = 0;
   @NonNull
   public final ConstraintLayout rootLayout;
   @NonNull
   public final ShapeableImageView avatarImage;
   @NonNull
   public final AppCompatImageView closeIcon;
   @NonNull
   public final AppCompatImageView menuIcon;
   @NonNull
   public final RecyclerView itemList;
   @NonNull
   public final AppCompatTextView nameText;
   @NonNull
   public final AppCompatTextView emailText;

   /**
    * Parameter order differs from field order: both icons come right after root, and the avatar is
    * second to last. closeIcon and menuIcon share a type, so swapping them still compiles.
    */
   public ProfileBinding(View root, AppCompatImageView closeIcon, AppCompatImageView menuIcon, AppCompatTextView nameText, AppCompatTextView emailText, ConstraintLayout rootLayout, RecyclerView itemList, ShapeableImageView avatarImage, Object component) {
      super(component, root, 0);
      this.rootLayout = rootLayout;
      this.avatarImage = avatarImage;
      this.closeIcon = closeIcon;
      this.menuIcon = menuIcon;
      this.itemList = itemList;
      this.nameText = nameText;
      this.emailText = emailText;
   }
}
