/*
 * Binds a PendingTransfer to a row with two text views. setVariable with id 27 stores the
 * transfer, marks bit 0 and requests a rebind, and executeBindings writes the sender account
 * number into labelText and the amount into valueText. The constructor finds three views with
 * mapBindings, clears their tags and calls invalidateAll, so a first pass runs even before any
 * transfer is set. Bit 1 marks that full rebind, and the 0x3 mask covers both bits.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.adapters.TextViewUtils;
import com.a2a.datasource.tabs.transfer.model.PendingTransfer;

public final class PendingTransferBinding2 extends PendingTransferBinding {
    public long dirtyFlags;

    public final AppCompatTextView labelText;

    public final AppCompatTextView valueText;

    public PendingTransferBinding2(final DataBindingComponent dataBindingComponent, final View root) {
        super(dataBindingComponent, root, 0);
        // Passes no view id map; the array is sized for three entries, and indexes 0 to 2 are used
        // below.
        Object[] bindings = ViewDataBinding.mapBindings(dataBindingComponent, root, 3, null, null);
        // invalidateAll at the end of this constructor replaces this with bit 1 alone.
        this.dirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
        this.labelText = (AppCompatTextView) bindings[1];
        this.labelText.setTag(null);

        this.valueText = (AppCompatTextView) bindings[2];
        this.valueText.setTag(null);

        setRootTag(root);
        invalidateAll();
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
            // Bit 1 lies inside the 0x3 mask, so executeBindings handles it the same way as a new
            // transfer.
            dirtyFlags = 0b10;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(final int variableId, final Object variable) {
        boolean variableSet = true;
        switch(variableId) {
            case 27 :
                this.transfer = (PendingTransfer) variable;
                synchronized(this) {
                    dirtyFlags |= 0b1;
                }
                notifyPropertyChanged(27);
                requestRebind();
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        PendingTransfer transfer = this.transfer;
        long transferDirty = dirtyFlags & 0x3L;
        String transferSenderAccountNumber;
        String transferAmount;

        // A null transfer, as on the first pass before setVariable, leaves both texts null, and
        // they are still passed to the views.
        if (transferDirty != 0 && transfer != null) {
            transferSenderAccountNumber = transfer.getSenderAccountNumber();
            transferAmount = transfer.getAmount();
        } else {
            transferSenderAccountNumber = null;
            transferAmount = null;
        }
        if (transferDirty != 0) {
            TextViewUtils.setHtmlText(this.labelText, transferSenderAccountNumber);
            TextViewUtils.setHtmlText(this.valueText, transferAmount);
        }
    }

    /** Inflates row_pending_transfer and returns its binding. */
    public static PendingTransferBinding2 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.a2a.bsombanking.R.layout.row_pending_transfer, parent, attachToParent);
    }
}
