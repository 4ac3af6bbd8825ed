/*
 * Concrete binding with no variables and no view updates. setVariable accepts any id,
 * executeBindings only clears the dirty bits, and invalidateAll sets bit 0x1 and requests a
 * rebind. hasPendingBindings is therefore true from an invalidateAll until the next pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;



import com.a2a.bsombanking.R;

public final class SimpleHeaderBinding extends BindingBase {

    /**
     * Maps header and header_container to slots 1 and 2. The table is static and shared by all
     * instances.
     */
    public static final SparseIntArray VIEW_IDS;
    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.header, 1);
        VIEW_IDS.put(R.id.header_container, 2);
    }

    public long dirtyFlags;

    public SimpleHeaderBinding(Object bindingComponent, View root, int edge) {
        super(bindingComponent, root, edge);
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Returns true without storing the value.
        return true;
    }

    @Override
    public final void executeBindings() {
        // No view is written. Resetting the bits only ends the pending state.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
