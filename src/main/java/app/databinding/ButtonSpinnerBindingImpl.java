/*
 * Wires the purchase payment layout to its views: the public constructor runs mapBindings over the
 * inflated tree, the private one hands the mapped views to the parent and keeps the root layout,
 * and invalidateAll then queues a first pass. That pass's only work is to attach a layout change
 * listener to the root through FormUtils; no variables are bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.a2a.bsombanking.utilities.view.BaseEditText;
import com.a2a.bsombanking.utilities.view.BaseSpinner;

import app.binding.ids.FormUtils;

public final class ButtonSpinnerBindingImpl extends ButtonSpinnerBinding {

    /**
     * Maps five view ids to slots 1 to 5 of the array mapBindings fills; slot 0 holds the root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final LinearLayoutCompat rootLayout;
    /**
     * Starts with every bit set, then the constructor's invalidateAll narrows it to 1, so
     * hasPendingBindings is true from construction until the first pass.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(2131362630, 1);
        sViewsWithIds.put(2131362840, 2);
        sViewsWithIds.put(2131362841, 3);
        sViewsWithIds.put(2131361964, 4);
        sViewsWithIds.put(2131362041, 5);
    }

    public ButtonSpinnerBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree and returns an array of 6 entries, room for the root in
        // slot 0 plus the five ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private ButtonSpinnerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots reach the parent out of order: slot 4 is the edit field, 5 the button, 1 the
        // spinner and 3 the label.
        super(bindingComponent, root, (BaseEditText) bindings[4], (AppCompatButton) bindings[5], (BaseSpinner) bindings[1], (AppCompatTextView) bindings[3]);
        AppCompatTextView secondLabel = (AppCompatTextView) bindings[2];
        rootLayout = (LinearLayoutCompat) bindings[0];
        // Clears the root layout's tag once its slot has been mapped.
        rootLayout.setTag((Object) null);
        // Stores this binding as the root view's tag so DataBindingUtil.getBinding can find it
        // from the view.
        setRootTag(root);
        // Runs last, after every field is set, because the pass it schedules reads rootLayout.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        if ((dirtyFlags & 1L) != 0L) {
            // Bit 1 is set only by invalidateAll, so the listener is attached on the first pass
            // and again on each later invalidateAll call.
            FormUtils.attachLayoutChangeListener(rootLayout, 2131362041);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id without storing the value.
        return true;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    /** Inflates fragment_purchase_payment and returns its binding. */
    public static ButtonSpinnerBindingImpl inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.a2a.bsombanking.R.layout.fragment_purchase_payment, parent, attachToParent);
    }
}
