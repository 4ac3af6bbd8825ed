/*
 * Binding for a screen holding only a RecyclerView, with nothing bound to data. invalidateAll sets
 * bit 1 and schedules a pass, and executeBindings clears it. setVariable reports every id as
 * handled without storing anything.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerListBinding extends RecyclerBaseBinding {

    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();
    /**
     * Non-zero from invalidateAll until the next executeBindings; hasPendingBindings reports
     * exactly that.
     */
    public long dirtyFlags;

    static {
        // Maps one view id to slot 1 of a mapBindings array.
        VIEW_ID_MAP.put(2131362551, 1);
    }

    public RecyclerListBinding(Object obj, View view, RecyclerView recyclerView) {
        super(obj, view, recyclerView);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never trigger a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        return true;
    }

    /** Inflates fragment_transfers and returns its binding. */
    public static RecyclerListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.a2a.bsombanking.R.layout.fragment_transfers, parent, attachToParent);
    }
}
