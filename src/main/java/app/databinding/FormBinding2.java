/*
 * Binds a transfer-to-customer form that has no variables; each full rebind applies input
 * validation to thirdEditText only. The constructor only forwards views to FormBindingBase and
 * sets no dirty bits, so no pass does anything until invalidateAll is called.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import input.TextInputAdapter;
import com.a2a.bsombanking.utilities.view.BaseEditText;
import com.a2a.bsombanking.utilities.view.BaseSpinner;

public final class FormBinding2 extends FormBindingBase {

    /**
     * Pairs view ids with bindings array indexes 2 to 11.
     */
    public static final SparseIntArray viewIdMap;

    public long dirtyFlags;

    static {
        viewIdMap = new SparseIntArray();

        viewIdMap.put(2131362627, 2);

        viewIdMap.put(2131362336, 3);

        viewIdMap.put(2131362840, 4);

        viewIdMap.put(2131362841, 5);

        viewIdMap.put(2131362573, 6);

        viewIdMap.put(2131362860, 7);

        viewIdMap.put(2131362893, 8);

        viewIdMap.put(2131361970, 9);

        viewIdMap.put(2131361975, 10);

        viewIdMap.put(2131362009, 11);
    }

    /**
     * Arguments are forwarded in order, so amountInput becomes firstEditText, codeInput
     * secondEditText and firstNameInput thirdEditText in the base class.
     */
    public FormBinding2(final Object dataBindingComponent, final View root, final BaseEditText amountInput,
            final BaseEditText codeInput, final BaseEditText firstNameInput, final AppCompatButton confirmButton,
            final RecyclerView recyclerList, final BaseSpinner spinner, final AppCompatTextView titleText,
            final AppCompatTextView headerText, final AppCompatTextView footerText) {
        super(dataBindingComponent, root, amountInput, codeInput, firstNameInput, confirmButton,
            recyclerList, spinner, titleText, headerText, footerText);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0b1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(final int variableId, final Object variable) {
        // Accepts any id without storing the value.
        return true;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // Runs only when bit 0 is set, which only invalidateAll does here; thirdEditText is
            // the view passed as firstNameInput to the constructor.
            TextInputAdapter.setFormValidation(0.0, 40, 2, this.thirdEditText);
        }
    }

    /** Inflates fragment_transfer_to_another_customers and returns its binding. */
    public static FormBinding2 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.a2a.bsombanking.R.layout.fragment_transfer_to_another_customers, parent, attachToParent);
    }
}
