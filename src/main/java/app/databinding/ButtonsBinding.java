/*
 * Concrete binding for the bottom_sheet_picker layout, whose views carry no bound data.
 * setVariable accepts every id without storing anything, and executeBindings only clears the dirty
 * bits, so a bind pass never changes a view. The dirty flags only serve to answer
 * hasPendingBindings between invalidateAll and the next pass. The constructor sets no bit, so
 * nothing is pending until invalidateAll is called.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.a2a.bsombanking.R;

public final class ButtonsBinding extends AbstractButtonsBinding {

    public static final SparseIntArray VIEW_IDS;
    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.first, 1);
        VIEW_IDS.put(R.id.first_circle, 2);
        VIEW_IDS.put(R.id.line, 3);
        VIEW_IDS.put(R.id.last_circle, 4);
        VIEW_IDS.put(R.id.last, 5);
    }

    public long dirtyFlags;

    public ButtonsBinding(Object bindingComponent, View root, AppCompatButton firstButton, AppCompatButton secondButton, AppCompatButton thirdButton, AppCompatButton fourthButton, LinearLayoutCompat buttonLayout) {
        super(bindingComponent, root, firstButton, secondButton, thirdButton, fourthButton, buttonLayout);
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Returns true for any id and ignores the value, so callers always see the variable as
        // accepted.
        return true;
    }

    @Override
    public final void executeBindings() {
        // There is nothing to write to the views. Clearing the bits is what makes
        // hasPendingBindings return false again.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 only marks the binding as pending. requestRebind then schedules the
                // empty executeBindings.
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

    /** Inflates bottom_sheet_picker, not attached to a parent, and returns its binding. */
    public static ButtonsBinding inflate(android.view.LayoutInflater inflater) {
        // The layout is inflated with no parent, so the caller must add binding.getRoot() to a
        // container itself.
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.a2a.bsombanking.R.layout.bottom_sheet_picker, null, false);
    }
}
