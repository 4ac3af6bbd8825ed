/*
 * Holds fixed references to the views of an account layout, namely an included toolbar binding, an
 * icon, a list, a title and a balance text, plus the account that subclasses bind into them. Every
 * view is handed in once through the constructor. Each subclass defines setAccount to decide how a
 * new account is flagged and redrawn.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.a2a.bsombanking.account.domain.DomainAccount;

import databinding.IncludedAccountBinding;

public abstract class AccountBinding2 extends ViewDataBinding {

   public static final int NO_INCLUDES = 0;
   /**
    * Bound account. It stays null until set, and writing this public field directly is a plain
    * assignment that schedules no rebind.
    */
   public DomainAccount account;
   @NonNull
   public final IncludedAccountBinding toolbar;
   @NonNull
   public final AppCompatImageView iconImage;
   @NonNull
   public final RecyclerView itemList;
   @NonNull
   public final TextView titleText;
   @NonNull
   public final AppCompatTextView balanceText;

   public AccountBinding2(Object component, View root, IncludedAccountBinding toolbar, AppCompatImageView iconImage, RecyclerView itemList, TextView titleText, AppCompatTextView balanceText) {
      // The count 1 tells ViewDataBinding to track one observable local field, where the other
      // bindings here pass 0.
      super(component, root, 1);
      this.toolbar = toolbar;
      this.iconImage = iconImage;
      this.itemList = itemList;
      this.titleText = titleText;
      this.balanceText = balanceText;
   }

   public abstract void setAccount(@Nullable DomainAccount account);
}
