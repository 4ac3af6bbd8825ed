/*
 * Abstract binding that keeps a scrolling pager indicator and a RecyclerView from one layout and
 * declares no bindable variables.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

public abstract class PagerIndicatorBinding extends ViewDataBinding {
    public static final int DEFAULT;
    public final ScrollingPagerIndicator pagerIndicator;
    public final RecyclerView recyclerView;

    static {
        DEFAULT = 0;
    }

    public PagerIndicatorBinding(Object _bindingComponent, View _root, ScrollingPagerIndicator pagerIndicator, RecyclerView recyclerView) {
        // Zero means ViewDataBinding tracks no observable fields for this layout.
        super(_bindingComponent, _root, 0);
        this.pagerIndicator = pagerIndicator;
        this.recyclerView = recyclerView;
    }
}
