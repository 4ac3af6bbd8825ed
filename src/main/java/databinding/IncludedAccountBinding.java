/*
 * Binds a layout that has no variables, so it only holds the two icon views. invalidateAll sets
 * the dirty flag and schedules a pass, and executeBindings clears the flag without touching any
 * view.
 */
package databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

/**
 * The account header included in the account details screen: its edit and share icons.
 */
public class IncludedAccountBinding extends ViewDataBinding {

    public final AppCompatImageView ivEdit;

    public final AppCompatImageView ivShare;

    /**
     * A value of 1 means a pass is pending and 0 means none. Every method here reads or writes it
     * under this object's lock.
     */
    public long mDirtyFlags;

    public IncludedAccountBinding(Object bindingComponent, View root, AppCompatImageView ivEdit, AppCompatImageView ivShare) {
        super(bindingComponent, root, 0);
        this.ivEdit = ivEdit;
        this.ivShare = ivShare;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist, so every id is reported as not handled.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so no change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound: a pass only clears the flag.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    /** Binds the account header laid out in place in its parent layout: the edit and share icons. */
    public static IncludedAccountBinding bind(View root) {
        // The views are looked up by id under root. If either one is missing, its field holds
        // null.
        return new IncludedAccountBinding(null, root, root.findViewById(com.a2a.bsombanking.R.id.ivEdit), root.findViewById(com.a2a.bsombanking.R.id.ivShare));
    }
}
