/*
 * Abstract binding that pairs a RecyclerView with a text view named emptyText. It has no
 * variables, and the constructor registers no observed fields.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerTextBinding extends ViewDataBinding {
    public static final int DEFAULT;
    public final RecyclerView recyclerView;
    public final AppCompatTextView emptyText;

    static {
        DEFAULT = 0;
    }

    public RecyclerTextBinding(Object _bindingComponent, View _root, RecyclerView recyclerView, AppCompatTextView emptyText) {
        super(_bindingComponent, _root, 0);
        this.recyclerView = recyclerView;
        this.emptyText = emptyText;
    }
}
