/*
 * Abstract binding base holding a RecyclerView, a TabLayout and a TextView, with no variables and
 * no observable fields; a subclass supplies the binding logic.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

public abstract class TabRecyclerBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    public TabRecyclerBinding(Object bindingComponent, View root, RecyclerView itemList, TabLayout tabStrip, TextView emptyText)
    {
        super(bindingComponent, root, 0);
        this.itemList = itemList;
        this.tabStrip = tabStrip;
        this.emptyText = emptyText;
    }

    public final RecyclerView itemList;
    public final TabLayout tabStrip;
    public final TextView emptyText;

}
