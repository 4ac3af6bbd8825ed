/*
 * Abstract binding pairing a search edit field with a RecyclerView; it declares no variables.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class SearchListBinding extends ViewDataBinding {

    public static final int NONE;
    public final AppCompatEditText searchEdit;
    public final RecyclerView recyclerView;

    static {
        NONE = 0;
    }

    public SearchListBinding(Object obj, View root, AppCompatEditText searchEdit, RecyclerView recyclerView) {
        // The 0 means no observed local fields, so nothing rebinds this layout automatically.
        super(obj, root, 0);
        this.searchEdit = searchEdit;
        this.recyclerView = recyclerView;
    }
}
