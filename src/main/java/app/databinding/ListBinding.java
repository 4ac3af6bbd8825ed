/*
 * Binds a menu layout that shows a RecyclerView and has no variables, so the binding pass only
 * clears dirtyFlags. setVariable reports every id as set without storing it, and invalidateAll
 * marks bit 0 and requests a pass that writes no views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class ListBinding extends RecyclerBinding2 {

    /**
     * Pairs two view ids with indexes 1 and 2 of the bindings array.
     */
    public static final SparseIntArray viewIdMap;

    public long dirtyFlags;

    static {
        viewIdMap = new SparseIntArray();

        viewIdMap.put(2131362549, 1);

        viewIdMap.put(2131362011, 2);
    }

    /**
     * Sets no dirty bits, so hasPendingBindings stays false until invalidateAll runs.
     */
    public ListBinding(final Object dataBindingComponent, final View root, final RecyclerView recyclerView) {
        super(dataBindingComponent, root, recyclerView);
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

    /** Inflates fragment_manage_menu and returns its binding. */
    public static ListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.a2a.bsombanking.R.layout.fragment_manage_menu, parent, attachToParent);
    }
}
