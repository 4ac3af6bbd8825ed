/*
 * Binds the profile settings layout, whose root is a ScrollView holding one RecyclerView. The
 * public constructor maps the view tree into a two-slot array, the private one passes the list to
 * the parent, tags the root and queues a first pass; passes only clear the dirty flag, since no
 * data is bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public final class ScrollListBindingImpl extends RecyclerListBinding2 {

    /**
     * Maps the list's view id to slot 1.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts with all bits set so a pass is reported pending during construction; invalidateAll
     * then sets it to 1.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(2131362567, 1);
    }

    public ScrollListBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Two slots: 0 is the ScrollView root and 1 the RecyclerView mapped from the single id
        // above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private ScrollListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (RecyclerView) bindings[1]);
        ((ScrollView) bindings[0]).setTag(null);
        // Saves this binding on the root view so DataBindingUtil.getBinding can return it later.
        setRootTag(root);
        // Runs after the parent constructor has stored the list, so the queued pass sees a
        // complete binding.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returns true for any id without storing the value.
        return true;
    }

    /** Inflates fragment_profile_settings and returns its binding. */
    public static ScrollListBindingImpl inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.a2a.bsombanking.R.layout.fragment_profile_settings, parent, attachToParent);
    }
}
