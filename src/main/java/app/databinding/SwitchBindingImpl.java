package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.SwitchCompat;

/**
 * Switch layout with no variables. Binding only clears the flags.
 */
public final class SwitchBindingImpl extends SwitchBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // A single key, mapped to slot index 1.
        sViewsWithIds.put(2131362693, 1);
    }

    public long dirtyFlags;

    public SwitchBindingImpl(Object bindingComponent, View root, SwitchCompat switchView) {
        super(bindingComponent, root, switchView);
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
            // Setting bit 1 keeps d true until b runs.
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
        // Every id is claimed and the value is discarded.
        return true;
    }
}
