/*
 * Data-binding class for a row with nothing to bind. It keeps only a dirty flag, so the
 * framework's rebind cycle still starts and ends properly.
 */
package bindings;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * A drop-down row of the core module: a text and an icon, with no bound expressions.
 */
public class DropdownItemBinding extends ViewDataBinding {

    /** No view is found by id: the text (slot 1) and the icon (slot 2) carry binding tags. */
    public static final SparseIntArray viewsWithIds = null;

    /**
     * Bit 1 set means a rebind is pending; executeBindings clears it.
     */
    public long dirtyFlags;

    public DropdownItemBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable is accepted, so ViewHolderBase.setVariable on this binding changes nothing.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Marks everything dirty before requestRebind, so hasPendingBindings reports true
            // until the next pass runs.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is bound, so no change ever requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound: a pass only clears the flag.
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
