/*
 * Abstract data binding base that only exposes a final RecyclerView, passed in once by the
 * subclass. RecyclerLayoutBinding2 supplies it from its mapped view array.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class AbstractRecyclerLayoutBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;

    public AbstractRecyclerLayoutBinding(Object _bindingComponent, View _root, RecyclerView recyclerView) {
        super(_bindingComponent, _root, 0);
        this.recyclerView = recyclerView;
    }
}
