/*
 * Hands its search field and list to the parent class and binds no data; invalidateAll raises a
 * flag and requests a rebind, and executeBindings only clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;

public final class SearchListBindingImpl extends SearchListBinding {

    /**
     * Maps two view ids to slots 1 and 2 of a bindings array.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * 0 after construction; hasPendingBindings turns true only after invalidateAll.
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(2131362193, 1);
        sViewsWithIds.put(2131362561, 2);
    }

    public SearchListBindingImpl(Object obj, View root, AppCompatEditText searchEdit, RecyclerView recyclerView) {
        super(obj, root, searchEdit, recyclerView);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // No view is written; the pass only marks the binding clean.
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
        // Returns true for any id and keeps nothing.
        return true;
    }
}
