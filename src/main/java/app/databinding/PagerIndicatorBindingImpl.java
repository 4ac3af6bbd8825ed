/*
 * Concrete binding for the fragment_theme layout whose executeBindings writes nothing to the
 * views. invalidateAll sets bit 1 and schedules a rebind, executeBindings clears the flags, and
 * hasPendingBindings reports whether a flag is still set. setVariable accepts every id without
 * storing anything.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

public final class PagerIndicatorBindingImpl extends PagerIndicatorBinding {

    /**
     * Maps three view ids to slots 1, 2 and 3 of the array that ViewDataBinding.mapBindings fills.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362572, 1);
        sViewsWithIds.put(2131362278, 2);
        sViewsWithIds.put(2131362014, 3);
    }

    public long dirtyFlags;

    public PagerIndicatorBindingImpl(Object bindingComponent, View root, ScrollingPagerIndicator pagerIndicator, RecyclerView recyclerView) {
        super(bindingComponent, root, pagerIndicator, recyclerView);
    }

    @Override
    public final void executeBindings() {
        // There is nothing to write, so clearing the flags is the whole rebind.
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
        // Returns true for any id, so no variable is ever rejected, although nothing is kept.
        return true;
    }

    /** Inflates fragment_theme and returns its binding. */
    public static PagerIndicatorBindingImpl inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.a2a.bsombanking.R.layout.fragment_theme, parent, attachToParent);
    }
}
