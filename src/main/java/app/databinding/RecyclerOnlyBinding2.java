/*
 * Abstract binding holding one RecyclerView, with a static helper that inflates the currency rate
 * bottom sheet layout.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerOnlyBinding2 extends ViewDataBinding {

    public static final int NONE;
    public final RecyclerView recyclerView;

    static {
        NONE = 0;
    }

    /** Inflates bottom_sheet_currency_rate and returns its binding. */
    public static RecyclerOnlyBinding2 inflate(android.view.LayoutInflater inflater) {
        // A null parent with attachToParent false returns an unattached root whose layout
        // parameters are not resolved against any parent, so the caller must add the root view
        // itself.
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.a2a.bsombanking.R.layout.bottom_sheet_currency_rate, null, false);
    }

    public RecyclerOnlyBinding2(Object obj, View root, RecyclerView recyclerView) {
        super(obj, root, 0);
        this.recyclerView = recyclerView;
    }
}
