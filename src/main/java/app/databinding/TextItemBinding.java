/*
 * Binding for a filter result screen that wraps a RecyclerView and a value text view and binds no
 * values. Each pass only clears the dirty flag, which invalidateAll sets to 1, so
 * hasPendingBindings reports true until that pass runs.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.a2a.bsombanking.R;

public final class TextItemBinding extends RecyclerTitleBinding {

    /**
     * Maps the recycler view's id to slot 1 and the value view's id to slot 2 of a bindings array.
     */
    public static final SparseIntArray sViewsWithIds;

    /**
     * Starts at 0, so a new instance has nothing pending, and it only ever holds 0 or 1.
     */
    public long dirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView, 1);
        sViewsWithIds.put(R.id.valueView, 2);
    }

    /**
     * Takes views that are already resolved and does not map the layout or schedule a pass itself.
     */
    public TextItemBinding(Object bindingComponent, View root, RecyclerView recyclerView, AppCompatTextView valueView) {
        super(bindingComponent, root, recyclerView, valueView);
    }

    @Override
    public final void executeBindings() {
        // Resetting the flag is the entire pass, since no values are bound.
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int first, Object object, int second) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Accepts every id without storing anything.
        return true;
    }

    /** Inflates fragment_filter_result and returns its binding. */
    public static TextItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.a2a.bsombanking.R.layout.fragment_filter_result, parent, attachToParent);
    }
}
