/*
 * Abstract binding base that exposes only one RecyclerView and tracks no observable fields;
 * subclasses supply the binding logic.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    public RecyclerBinding(Object bindingComponent, View root, RecyclerView itemList)
    {
        super(bindingComponent, root, 0);
        this.itemList = itemList;
    }

    public final RecyclerView itemList;

}
