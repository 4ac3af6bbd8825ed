package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

/**
 * Binding with no variables. Binding only clears the flags.
 */
public final class ViewBindingImpl extends BindingBase {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Two keys, mapped to slot indices 1 and 2.
        sViewsWithIds.put(2131362555, 1);
        sViewsWithIds.put(2131362873, 2);
    }

    public long dirtyFlags;

    /**
     * Takes the local field count from the caller instead of fixing it at 0.
     */
    public ViewBindingImpl(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    @Override
    public final void b() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final void g() {
        synchronized (this) {
            // Setting bit 1 makes d true until the next b.
            this.dirtyFlags = 1L;
        }
        p();
    }

    @Override
    public final boolean d() {
        boolean hasPendingBindings;
        synchronized (this) {
            hasPendingBindings = this.dirtyFlags != 0L;
        }
        return hasPendingBindings;
    }

    @Override
    public final boolean l(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final boolean y(int variableId, Object variable) {
        // Every variable id is reported as handled.
        return true;
    }
}
