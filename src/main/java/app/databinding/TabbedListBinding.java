/*
 * Abstract binding base holding a floating action button, three buttons, a constraint layout, a
 * RecyclerView, a TabLayout and a text view, plus an enabled flag. setEnabled is left abstract;
 * TabbedListFabBinding stores the flag and uses it to drive rootLayout.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

public abstract class TabbedListBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    public TabbedListBinding(Object bindingComponent, View root, FloatingActionButton addFab, AppCompatButton firstButton, AppCompatButton secondButton, AppCompatButton thirdButton, ConstraintLayout rootLayout, RecyclerView itemList, TabLayout tabStrip, AppCompatTextView emptyText)
    {
        super(bindingComponent, root, 0);
        this.addFab = addFab;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
        this.rootLayout = rootLayout;
        this.itemList = itemList;
        this.tabStrip = tabStrip;
        this.emptyText = emptyText;
    }

    /**
     * Written by setEnabled in the subclass and read on each executeBindings pass.
     */
    public boolean enabled;
    public  final FloatingActionButton addFab;
    public final AppCompatButton firstButton;
    public final AppCompatButton secondButton;
    public final AppCompatButton thirdButton;
    public final ConstraintLayout rootLayout;
    public final RecyclerView itemList;
    public final TabLayout tabStrip;
    public final AppCompatTextView emptyText;

    /**
     * TabbedListFabBinding's version stores the value, sets a dirty bit and requests a rebind.
     */
    public abstract  void setEnabled(boolean Enabled);
}
