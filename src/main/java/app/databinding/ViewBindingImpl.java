/*
 * Concrete binding on BindingBase with no bound data. invalidateAll sets bit 1 and requests a
 * rebind, executeBindings clears the flags, hasPendingBindings reports them, and setVariable
 * accepts every id.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

public final class ViewBindingImpl extends BindingBase {

    /**
     * Maps two view ids to slots 1 and 2 of the mapBindings array.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362555, 1);
        sViewsWithIds.put(2131362873, 2);
    }

    public long dirtyFlags;

    public ViewBindingImpl(Object bindingComponent, View root, int localFieldCount) {
        // Unlike the other concrete bindings here, the local field count comes from the caller and
        // is passed through unchanged.
        super(bindingComponent, root, localFieldCount);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        boolean hasPendingBindings;
        synchronized (this) {
            hasPendingBindings = this.dirtyFlags != 0L;
        }
        return hasPendingBindings;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
