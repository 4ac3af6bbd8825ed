/*
 * Concrete binding for fragment_manage_beneficiary_within_bank whose executeBindings writes
 * nothing. The flag cycle still runs: invalidateAll sets bit 1, requestRebind schedules
 * executeBindings, and executeBindings clears the flags. After that first pass, hasPendingBindings
 * returns false.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerTextBindingImpl extends RecyclerTextBinding {

    /**
     * Maps two view ids to slots 1 and 2 of the mapBindings array.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362554, 1);
        sViewsWithIds.put(2131362873, 2);
    }

    public long dirtyFlags;

    public RecyclerTextBindingImpl(Object bindingComponent, View root, RecyclerView recyclerView, AppCompatTextView emptyText) {
        super(bindingComponent, root, recyclerView, emptyText);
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
        // Read under the same lock that invalidateAll and executeBindings use, so this 64-bit read
        // cannot interleave with their writes.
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
        // Every id is reported as handled; there is no variable to store.
        return true;
    }

    /** Inflates fragment_manage_beneficiary_within_bank and returns its binding. */
    public static RecyclerTextBindingImpl inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.a2a.bsombanking.R.layout.fragment_manage_beneficiary_within_bank, parent, attachToParent);
    }
}
