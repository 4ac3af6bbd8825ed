/*
 * Binds the row_to_account layout but only tracks whether a refresh is pending: invalidateAll sets
 * a flag and asks for a rebind, and executeBindings clears the flag without touching either view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.a2a.bsombanking.utilities.view.BaseEditText;
import com.a2a.bsombanking.utilities.view.BaseSpinner;

public final class EditSpinnerBindingImpl extends EditSpinnerBinding {

    /**
     * Maps two view ids to slots 1 and 2 of a bindings array; slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * 0 until invalidateAll runs, since the constructor does not call it.
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(2131362628, 1);
        sViewsWithIds.put(2131362171, 2);
    }

    public EditSpinnerBindingImpl(Object obj, View root, BaseEditText amountEdit, BaseSpinner currencySpinner) {
        super(obj, root, amountEdit, currencySpinner);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so a pass just marks the binding clean.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True only between an invalidateAll and the next executeBindings.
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
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returns true for any id and ignores the value.
        return true;
    }

    /** Inflates row_to_account and returns its binding. */
    public static EditSpinnerBindingImpl inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.a2a.bsombanking.R.layout.row_to_account, parent, attachToParent);
    }
}
