/*
 * Concrete binding for the fragment_deposit_interest_rate layout, holding no bound variables. Its
 * public constructor maps the views into a 5-slot array and passes slots 1 to 4 to the superclass.
 * It keeps slot 0 as the root LinearLayoutCompat and calls invalidateAll. The resulting bind pass
 * hands the root and the next view id to FormUtils.attachLayoutChangeListener. After that, only
 * another invalidateAll repeats the call.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.ids.FormUtils;

import com.a2a.bsombanking.R;
import com.a2a.bsombanking.utilities.view.BaseEditText;
import com.a2a.bsombanking.utilities.view.BaseSpinner;

public final class FormActionsBinding extends ButtonSpinnerPairBinding {

    /**
     * Four ids map to slots 1 to 4. With the root in slot 0, that makes the 5 passed to
     * mapBindings.
     */
    public static final SparseIntArray VIEW_IDS;
    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.previous, 1);
        VIEW_IDS.put(R.id.spacer, 2);
        VIEW_IDS.put(R.id.period_spinner, 3);
        VIEW_IDS.put(R.id.next, 4);
    }

    public final LinearLayoutCompat rootLayout;

    public long dirtyFlags;

    public FormActionsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, VIEW_IDS));
    }

    // The views are looked up once and shared by the super call and the root layout
    private FormActionsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go in the superclass's parameter order: 3 (period_spinner) first, then 4 (next), 1
        // (previous) and 2 (spacer). Each cast must match the actual view class, or a
        // ClassCastException is thrown during construction.
        super(bindingComponent, root, (BaseEditText)bindings[3], (AppCompatButton)bindings[4], (BaseSpinner)bindings[1], (BaseSpinner)bindings[2]);
        // Replaced immediately by invalidateAll, so the starting state is just bit 0x1.
        dirtyFlags = -1L;
        rootLayout = ((LinearLayoutCompat)bindings[0]);
        // Removing the root's layout tag and then calling setRootTag lets this binding be
        // retrieved from the root view afterwards.
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Returns true for every id without storing the value.
        return true;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Bit 0x1 is set only by invalidateAll, so this branch runs on the first pass and after
        // each later invalidateAll.
        if ((dirtyFlags & 0x1) != 0) {
                FormUtils.attachLayoutChangeListener(this.rootLayout, R.id.next);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assignment replaces any pending bits. 0x1 is the only bit executeBindings
                // checks.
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

    /** Inflates fragment_deposit_interest_rate and returns its binding. */
    public static FormActionsBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.a2a.bsombanking.R.layout.fragment_deposit_interest_rate, parent, attachToParent);
    }
}
