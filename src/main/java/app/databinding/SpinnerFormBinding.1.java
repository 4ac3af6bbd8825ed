/*
 * Binds a form made of a button, a radio button, a list and three spinners, all held by
 * OptionsBindingBase, to no data. Its only state is the dirtyFlags word. invalidateAll sets it to
 * 1 and schedules a rebind, hasPendingBindings reports whether it is non-zero, and executeBindings
 * resets it to 0 without touching a view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;

import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;

import com.a2a.bsombanking.utilities.view.BaseSpinner;

public final class SpinnerFormBinding extends OptionsBindingBase {

    /**
     * Keys are view ids, and values are slot indexes in the array that mapBindings fills.
     */
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();
    /**
     * 0 means no pass is pending; 1 means invalidateAll has run since the last pass.
     */
    public long dirtyFlags;

    static {
        // Nine ids fill slots 1 to 9 and leave slot 0 free; the keys are literal numbers, so they
        // hold only while the layout's ids keep these values.
        VIEW_ID_MAP.put(2131362325, 1);
        VIEW_ID_MAP.put(2131362641, 2);
        VIEW_ID_MAP.put(2131362636, 3);
        VIEW_ID_MAP.put(2131362654, 4);
        VIEW_ID_MAP.put(2131362560, 5);
        VIEW_ID_MAP.put(2131362522, 6);
        VIEW_ID_MAP.put(2131362521, 7);
        VIEW_ID_MAP.put(2131362520, 8);
        VIEW_ID_MAP.put(2131362024, 9);
    }

    public SpinnerFormBinding(Object obj, View view, AppCompatButton appCompatButton, RadioButton radioButton, RecyclerView recyclerView, BaseSpinner baseSpinner, BaseSpinner baseSpinner2, BaseSpinner baseSpinner3) {
        // The views go straight to OptionsBindingBase; this class keeps only the flag.
        super(obj, view, appCompatButton, radioButton, recyclerView, baseSpinner, baseSpinner2, baseSpinner3);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // The flag is cleared under the same lock its readers use, so a pass cannot interleave
            // with another thread reading or writing it.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Only the read is locked; true is returned after the lock is released.
            if (this.dirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag used. It keeps hasPendingBindings true until the next
            // executeBindings.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Every variable id is reported as handled, and the value is neither stored nor bound.
        return true;
    }
}
