/*
 * Concrete binding over AbstractInputBinding with no variables. It passes an amount input, a
 * submit button and a spinner to its base. VIEW_IDS maps three view ids to slots 1 to 3. The
 * rebind cycle only sets and clears one dirty bit and writes to no view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;

import com.a2a.bsombanking.utilities.view.BaseEditText;
import com.a2a.bsombanking.utilities.view.BaseSpinner;

public final class TransferFormBinding2 extends AbstractInputBinding {

    /**
     * This plays the same id-to-slot role as sViewsWithIds in the other bindings. The static block
     * fills it when the class is initialised.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
        VIEW_IDS.put(2131362641, 1);
        VIEW_IDS.put(2131361971, 2);
        VIEW_IDS.put(2131362038, 3);
    }

    /**
     * Starts at 0, so nothing is pending until invalidateAll sets bit 0x1.
     */
    public long mDirtyFlags;

    public TransferFormBinding2(Object bindingComponent, View root, BaseEditText amountInput,
            AppCompatButton submitButton, BaseSpinner spinner) {
        super(bindingComponent, root, amountInput, submitButton, spinner);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Returns true for any id and stores nothing.
            return variableSet;
    }

    /** Inflates create_new_mail_fragment and returns its binding. */
    public static TransferFormBinding2 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.a2a.bsombanking.R.layout.create_new_mail_fragment, parent, attachToParent);
    }
}
