/*
 * Abstract binding that keeps one RecyclerView reference for a subclass to pass in.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerListBinding2 extends ViewDataBinding {

    public static final int NONE;
    public final RecyclerView recyclerView;

    static {
        NONE = 0;
    }

    public RecyclerListBinding2(Object obj, View root, RecyclerView recyclerView) {
        // The 0 means no observed local fields are tracked.
        super(obj, root, 0);
        this.recyclerView = recyclerView;
    }
}
