/*
 * Binds a layout with no variables whose binding pass only clears dirtyFlags; setVariable reports
 * every id as set without storing it. Unlike the sibling bindings, the constructor forwards a
 * caller-supplied localFieldCount to BindingBase.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;



public final class SimpleItemBinding extends BindingBase {

    /**
     * Pairs two view ids with indexes 1 and 2 of the bindings array.
     */
    public static final SparseIntArray viewIdMap;

    public long dirtyFlags;

    static {
        viewIdMap = new SparseIntArray();

        viewIdMap.put(2131362270, 1);

        viewIdMap.put(2131362844, 2);
    }

    public SimpleItemBinding(final Object dataBindingComponent, final View root, final int localFieldCount) {
        super(dataBindingComponent, root, localFieldCount);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0b1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(final int variableId, final Object variable) {
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
}
