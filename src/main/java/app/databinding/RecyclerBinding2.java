/*
 * Abstract binding that holds a single RecyclerView from its layout and declares no bindable
 * variables or observed fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBinding2 extends ViewDataBinding {
    public static final int DEFAULT;
    public final RecyclerView recyclerView;

    static {
        DEFAULT = 0;
    }

    public RecyclerBinding2(Object _bindingComponent, View _root, RecyclerView recyclerView) {
        super(_bindingComponent, _root, 0);
        this.recyclerView = recyclerView;
    }
}
