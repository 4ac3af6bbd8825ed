/*
 * Hands one view, dash, to its parent class and binds no data; invalidateAll raises a flag and
 * requests a rebind, and executeBindings only clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

public final class ItemLayoutBindingImpl extends SingleViewBinding {

    /**
     * Maps six view ids to slots 1 to 6 of a bindings array.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * 0 after construction; only invalidateAll makes hasPendingBindings true.
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(2131362690, 1);
        sViewsWithIds.put(2131362337, 2);
        sViewsWithIds.put(2131362300, 3);
        sViewsWithIds.put(2131362094, 4);
        sViewsWithIds.put(2131362898, 5);
        sViewsWithIds.put(2131362307, 6);
    }

    public ItemLayoutBindingImpl(Object obj, View root, View dash) {
        super(obj, root, dash);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // No view is updated here; the pass just resets the flag.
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
        // Returns true for any variable id without storing the value.
        return true;
    }
}
