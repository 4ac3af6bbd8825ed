/*
 * Passes its RecyclerView to the parent and binds no data; its single flag records whether
 * invalidateAll has queued a pass that executeBindings has not yet cleared.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerOnlyBindingImpl extends RecyclerOnlyBinding2 {

    /**
     * Maps one view id to slot 1 of a bindings array.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * 0 after construction, since the constructor never invalidates.
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(2131362558, 1);
    }

    public RecyclerOnlyBindingImpl(Object obj, View root, RecyclerView recyclerView) {
        super(obj, root, recyclerView);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // No view is written; the pass only resets the flag.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returns true for any variable id and ignores the value.
        return true;
    }
}
