/*
 * Concrete binding over RecyclerListBinding3 with no variables and no view writes. executeBindings
 * only clears the dirty mask, and the inflate helper returns this binding for its layout.
 */
package app.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerOnlyBinding3 extends RecyclerListBinding3 {

    /**
     * Starts at 0, so nothing is pending until invalidateAll sets bit 0x1.
     */
    public long mDirtyFlags;

    public RecyclerOnlyBinding3(Object bindingComponent, View root, RecyclerView recyclerView) {
        super(bindingComponent, root, recyclerView);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // No view is written. Clearing the mask is all a rebind does.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Returns true for any id and stores nothing.
            return variableSet;
    }

    /** Inflates fragment_request and returns its binding. */
    public static RecyclerOnlyBinding3 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.a2a.bsombanking.R.layout.fragment_request, parent, attachToParent);
    }
}
