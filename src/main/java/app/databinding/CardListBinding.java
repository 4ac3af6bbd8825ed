/*
 * Groups the views of a list screen: two cards, a content column, a floating add button, a
 * RecyclerView, a divider and a title. All of them come in once through the constructor. No bound
 * variable is declared, so nothing here carries data into these views.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class CardListBinding extends ViewDataBinding {
   public static final int NO_INCLUDES = 0;

   @NonNull
   public final CardView topCard;
   @NonNull
   public final CardView bottomCard;
   @NonNull
   public final LinearLayout contentLayout;
   @NonNull
   public final FloatingActionButton addButton;
   @NonNull
   public final RecyclerView recyclerView;
   /**
    * Typed as a plain View, so only generic View methods are available on the divider.
    */
   @NonNull
   public final View divider;
   @NonNull
   public final AppCompatTextView titleText;

   public CardListBinding(Object component, View root, CardView topCard, CardView bottomCard, LinearLayout contentLayout, FloatingActionButton addButton, RecyclerView recyclerView, View divider, AppCompatTextView titleText) {
      // Passing 0 observable fields means field-change callbacks have nothing to track for this
      // layout.
      super(component, root, 0);
      this.topCard = topCard;
      this.bottomCard = bottomCard;
      this.contentLayout = contentLayout;
      this.addButton = addButton;
      this.recyclerView = recyclerView;
      this.divider = divider;
      this.titleText = titleText;
   }
}
