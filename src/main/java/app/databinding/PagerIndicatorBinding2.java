/*
 * Holds a scrolling pager indicator, a RecyclerView and a title view, each assigned once by the
 * constructor. It passes 0 observable fields and declares no variables, so none of these views is
 * driven by bound data.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

public abstract class PagerIndicatorBinding2 extends ViewDataBinding {

   public static final int NO_INCLUDES = 0;
   @NonNull
   public final ScrollingPagerIndicator pagerIndicator;
   @NonNull
   public final RecyclerView pagerList;
   @NonNull
   public final AppCompatTextView titleText;

   public PagerIndicatorBinding2(Object component, View root, ScrollingPagerIndicator pagerIndicator, RecyclerView pagerList, AppCompatTextView titleText) {
      super(component, root, 0);
      this.pagerIndicator = pagerIndicator;
      this.pagerList = pagerList;
      this.titleText = titleText;
   }
}
