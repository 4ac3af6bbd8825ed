/*
 * Concrete binding for fragment_manage_account built on TabRecyclerBinding, which receives the
 * item list, tab strip and empty-text views. It binds no data: invalidateAll sets bit 1 and
 * schedules a rebind, executeBindings clears the flags, and hasPendingBindings reports whether a
 * rebind is due.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

public final class TabsBindingImpl extends TabRecyclerBinding {

    /**
     * Maps eight view ids to slots 1 through 8 of the array that ViewDataBinding.mapBindings
     * fills.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362700, 1);
        sViewsWithIds.put(2131362696, 2);
        sViewsWithIds.put(2131362699, 3);
        sViewsWithIds.put(2131362326, 4);
        sViewsWithIds.put(2131362301, 5);
        sViewsWithIds.put(2131362302, 6);
        sViewsWithIds.put(2131362552, 7);
        sViewsWithIds.put(2131362923, 8);
    }

    public long dirtyFlags;

    public TabsBindingImpl(Object bindingComponent, View root, RecyclerView itemList, TabLayout tabStrip, TextView emptyText) {
        super(bindingComponent, root, itemList, tabStrip, emptyText);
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
            // Assigning rather than OR-ing is enough because bit 1 is the only flag this class
            // uses.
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
        // There are no observable fields, so nothing is ever reported as changed.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returns true for any id; nothing is stored.
        return true;
    }

    /** Inflates fragment_manage_account and returns its binding. */
    public static TabsBindingImpl inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.a2a.bsombanking.R.layout.fragment_manage_account, parent, attachToParent);
    }
}
