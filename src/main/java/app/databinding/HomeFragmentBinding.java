/*
 * Concrete binding for the fragment_contactus layout that passes two RecyclerViews and a TextView
 * to its parent class and binds nothing itself. Its only state is a dirty flag that invalidateAll
 * sets and executeBindings clears, so hasPendingBindings reports whether a pass is still queued.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class HomeFragmentBinding extends TwoRecyclerBinding {

    /**
     * Maps four view ids to slots 1 to 4 of a bindings array.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Stays 0 after construction because the constructor never calls invalidateAll.
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(2131362259, 1);
        sViewsWithIds.put(2131362557, 2);
        sViewsWithIds.put(2131362928, 3);
        sViewsWithIds.put(2131362570, 4);
    }

    public HomeFragmentBinding(Object obj, View root, RecyclerView recyclerView, RecyclerView recyclerView2, TextView textView) {
        // Passes the three views to the parent unchanged.
        super(obj, root, recyclerView, recyclerView2, textView);

    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // A pass writes no views; it only marks the binding clean.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so change notifications never make this binding dirty.
        return false;
    }
    @Override
    public final boolean setVariable(int variableId, Object variable) { return true; }

    /** Inflates fragment_contactus and returns its binding. */
    public static HomeFragmentBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.a2a.bsombanking.R.layout.fragment_contactus, parent, attachToParent);
    }
}
