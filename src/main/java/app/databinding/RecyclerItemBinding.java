/*
 * Binding for a confirmation list row that wraps a RecyclerView and binds no values, so each pass
 * only clears the dirty flag. invalidateAll sets the flag, which makes hasPendingBindings report
 * true until the next executeBindings runs.
 */
package app.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerItemBinding extends RecyclerListBaseBinding {

    /**
     * Starts at 0 and only ever holds 0 or 1.
     */
    public long dirtyFlags;

    public RecyclerItemBinding(Object bindingComponent, View root, RecyclerView recyclerView) {
        super(bindingComponent, root, recyclerView);
    }

    @Override
    public final void executeBindings() {
        // Clearing the flag is the whole pass, since there are no variables to push into views.
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        // Requests a pass even though that pass only resets the flag.
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int first, Object object, int second) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Reports every variable id as handled without storing any value.
        return true;
    }

    /** Inflates row_confirmation_list and returns its binding. */
    public static RecyclerItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.a2a.bsombanking.R.layout.row_confirmation_list, parent, attachToParent);
    }
}
