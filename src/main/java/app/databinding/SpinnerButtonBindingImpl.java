/*
 * Concrete binding for fragment_bill_payment_inquire with nothing to bind; the four views come
 * from the superclass. executeBindings only resets the dirty flags, and invalidateAll sets bit 1
 * and requests a rebind. hasPendingBindings is true between an invalidateAll and the next
 * executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.a2a.bsombanking.utilities.view.BaseSpinner;

public final class SpinnerButtonBindingImpl extends SpinnerButtonBinding2 {

    /**
     * Maps five view ids to slots 1 through 5 of the array that ViewDataBinding.mapBindings fills.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362645, 1);
        sViewsWithIds.put(2131362907, 2);
        sViewsWithIds.put(2131362342, 3);
        sViewsWithIds.put(2131362873, 4);
        sViewsWithIds.put(2131362030, 5);
    }

    public long dirtyFlags;

    public SpinnerButtonBindingImpl(Object bindingComponent, View root, AppCompatButton button, RecyclerView recyclerView, BaseSpinner spinner, AppCompatTextView titleText) {
        super(bindingComponent, root, button, recyclerView, spinner, titleText);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 1 stands for a full refresh; with no variables there is no other bit.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        boolean hasPendingBindings;
        synchronized (this) {
            hasPendingBindings = this.dirtyFlags != 0L;
        }
        return hasPendingBindings;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change is ever reported as needing a
        // rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Accepts any id and ignores the value.
        return true;
    }

    /** Inflates fragment_bill_payment_inquire and returns its binding. */
    public static SpinnerButtonBindingImpl inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.a2a.bsombanking.R.layout.fragment_bill_payment_inquire, parent, attachToParent);
    }
}
