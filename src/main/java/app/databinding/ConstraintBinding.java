/*
 * Binds a ConstraintLayout-rooted layout that has no variables, so its binding pass only clears
 * dirtyFlags. setVariable reports every id as set without storing anything, and invalidateAll
 * marks bit 0 and requests a rebind that writes no views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ConstraintBinding extends ConstraintBindingBase {

    /**
     * Pairs one view id with index 1 of the bindings array.
     */
    public static final SparseIntArray viewIdMap;

    public long dirtyFlags;

    static {
        viewIdMap = new SparseIntArray();

        viewIdMap.put(2131362293, 1);
    }

    public ConstraintBinding(final Object dataBindingComponent, final View root, final ConstraintLayout rootLayout) {
        super(dataBindingComponent, root, rootLayout);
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
        // Returns true for any id and ignores the value, so a caller setting a variable this
        // layout lacks gets no failure result.
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }

    /** Inflates fragment_cards and returns its binding. */
    public static ConstraintBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.a2a.bsombanking.R.layout.fragment_cards, parent, attachToParent);
    }
}
