/*
 * Binds a linear layout with two spinners and a confirm button. Its one binding hands rootLayout
 * and the confirm button's id to FormUtils.attachLayoutChangeListener. invalidateAll, called from
 * the constructor, sets bit 0x1 and requests a rebind. executeBindings takes and clears the bits
 * under the lock before acting on 0x1. No variable reaches the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.a2a.bsombanking.R;
import app.binding.ids.FormUtils;

import com.a2a.bsombanking.utilities.view.BaseSpinner;

public final class LinearSpinnerBinding extends SpinnerButtonBinding {

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            FormUtils.attachLayoutChangeListener(this.rootLayout, R.id.confirmButton);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every id is accepted; the value is dropped.
        boolean variableSet = true;
        return variableSet;
    }

    // views
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // Through slots 1 and 2 in the constructor, the view with id spinnerRoot becomes
        // typeSpinner and the one with id sort becomes periodSpinner.
        viewIdMap.put(R.id.spinnerRoot, 1);
        viewIdMap.put(R.id.sort, 2);
        viewIdMap.put(R.id.confirmButton, 3);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    public LinearSpinnerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Requests a 4-slot array: slot 0 is the tagged root layout and slots 1–3 come from
        // viewIdMap.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIdMap));

    }

    private LinearSpinnerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindingsView) {
        super(bindingComponent, root
                , (AppCompatButton) bindingsView[3]
                , (BaseSpinner) bindingsView[1]
                , (BaseSpinner) bindingsView[2]
        );
        this.rootLayout = (LinearLayoutCompat) bindingsView[0];
        // Clears the binding tag on the root layout, the one view here found by tag.
        this.rootLayout.setTag(null);

        setRootTag(root);
        // Replaces the all-ones start value with 0x1 so the first pass attaches the listener.
        invalidateAll();
    }

    public final LinearLayoutCompat rootLayout;

    /** Inflates fragment_stop_atm_card_request and returns its binding. */
    public static LinearSpinnerBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.a2a.bsombanking.R.layout.fragment_stop_atm_card_request, parent, attachToParent);
    }
}
