/*
 * Base binding holding a RecyclerView and a count TextView as final fields, plus a nullable
 * countValue field for subclasses; it passes zero observed fields to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class CountBindingBase extends ViewDataBinding {
    public CountBindingBase(Object dataBindingComponent, View root, RecyclerView itemList, TextView countText) {
        super(dataBindingComponent, root, defaultFlags);
        this.itemList = itemList;
        this.countText = countText;
    }

    public static final int defaultFlags = 0;

    public final RecyclerView itemList;
    public final TextView countText;

    public Integer countValue;
}
