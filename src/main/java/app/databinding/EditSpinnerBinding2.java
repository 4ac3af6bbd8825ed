/*
 * Binds a form with three spinners, two edit fields and a button, and calls
 * FormUtils.attachLayoutChangeListener with the root layout and the button's id. The public
 * constructor maps the inflated views into a seven-slot array. The private constructor casts those
 * slots into the superclass fields, then invalidateAll schedules the first pass. executeBindings
 * runs the listener call only when the full-refresh bit is set.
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

public final class EditSpinnerBinding2 extends FormBottomBinding {

    /**
     * Maps view ids to slots 1 to 6 of the bindings array; slot 0 holds the root layout.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.temperatureSpinner, 1);
        sViewsWithIds.put(R.id.numViewInput, 2);
        sViewsWithIds.put(R.id.timeViewInput, 3);
        sViewsWithIds.put(R.id.configuringSpinner, 4);
        sViewsWithIds.put(R.id.relationSpinner2, 5);
        sViewsWithIds.put(R.id.jobButton, 6);
    }

    /**
     * Starts at -1, but the constructor's invalidateAll replaces it with 1 before any pass runs.
     */
    public long dirtyFlags = -1L;
    public final LinearLayoutCompat rootLayout;

    public EditSpinnerBinding2(DataBindingComponent bindingComponent, View root) {
        // 7 is the slot count, one more than the highest index listed in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private EditSpinnerBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from argument order: the edits come from slots 2 and 3, the button
        // from 6, and the spinners from 1, 4 and 5.
        super(bindingComponent, root, (BaseEditText) bindings[2], (BaseEditText) bindings[3], (AppCompatButton) bindings[6], (BaseSpinner) bindings[1], (BaseSpinner) bindings[4], (BaseSpinner) bindings[5]);
        this.rootLayout = (LinearLayoutCompat) bindings[0];
        // Clears the root layout's binding tag once the view has been captured.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Must run after rootLayout is assigned, because the scheduled pass reads it.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Bit 1 is set only by invalidateAll, so the listener call happens only on full refreshes.
        if ((dirtyFlags & 1L) != 0L) {
            FormUtils.attachLayoutChangeListener(this.rootLayout, R.id.jobButton);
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
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int first, Object object, int second) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // No variables are stored, yet every id is reported as accepted.
        return true;
    }

    /** Inflates fragment_request_certified_account_statement and returns its binding. */
    public static EditSpinnerBinding2 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.a2a.bsombanking.R.layout.fragment_request_certified_account_statement, parent, attachToParent);
    }
}
