/*
 * Concrete binding for fragment_biometric_auth that only tracks a refresh flag. invalidateAll sets
 * bit 1 and requests a rebind, executeBindings clears the flag without touching the switch, and
 * hasPendingBindings reports it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.SwitchCompat;

public final class SwitchBindingImpl extends SwitchBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Maps one view id to slot 1 of the mapBindings array.
        sViewsWithIds.put(2131362693, 1);
    }

    public long dirtyFlags;

    public SwitchBindingImpl(Object bindingComponent, View root, SwitchCompat switchView) {
        super(bindingComponent, root, switchView);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // The switch is never written here; this pass only marks the binding clean.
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
        // Every variable id is reported as set, with nothing stored.
        return true;
    }

    /** Inflates fragment_biometric_auth and returns its binding. */
    public static SwitchBindingImpl inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.a2a.bsombanking.R.layout.fragment_biometric_auth, parent, attachToParent);
    }
}
