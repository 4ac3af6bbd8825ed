/*
 * Concrete binding for fragment_transfer_between_my_accounts whose eight form views come from the
 * superclass; nothing is bound from data. invalidateAll sets bit 1 and requests a rebind, and
 * executeBindings clears the flags under the same lock. hasPendingBindings is true only between
 * the two.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.a2a.bsombanking.utilities.view.BaseEditText;
import com.a2a.bsombanking.utilities.view.BaseSpinner;

public final class TransferFormBindingImpl extends TransferFormBinding {

    /**
     * Maps nine view ids to slots 1 through 9 of the array that ViewDataBinding.mapBindings fills.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362627, 1);
        sViewsWithIds.put(2131362840, 2);
        sViewsWithIds.put(2131362841, 3);
        sViewsWithIds.put(2131362573, 4);
        sViewsWithIds.put(2131362860, 5);
        sViewsWithIds.put(2131362893, 6);
        sViewsWithIds.put(2131361970, 7);
        sViewsWithIds.put(2131361975, 8);
        sViewsWithIds.put(2131362009, 9);
    }

    public long dirtyFlags;

    public TransferFormBindingImpl(Object bindingComponent, View root, BaseEditText fromInput, BaseEditText toInput, AppCompatButton submitButton, RecyclerView historyList, BaseSpinner currencySpinner, AppCompatTextView hintText, AppCompatTextView errorText, AppCompatTextView infoText) {
        // Arguments are forwarded in the superclass order: from, to, button, list, spinner, hint,
        // error, info.
        super(bindingComponent, root, fromInput, toInput, submitButton, historyList, currencySpinner, hintText, errorText, infoText);
    }

    @Override
    public final void executeBindings() {
        // The lock pairs with invalidateAll, so a refresh requested around this pass is either
        // cleared here or still set afterwards, never half-written.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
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
        // There are no observed fields, so no change ever triggers a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Any id is accepted and its value ignored.
        return true;
    }

    /** Inflates fragment_transfer_between_my_accounts and returns its binding. */
    public static TransferFormBindingImpl inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.a2a.bsombanking.R.layout.fragment_transfer_between_my_accounts, parent, attachToParent);
    }
}
