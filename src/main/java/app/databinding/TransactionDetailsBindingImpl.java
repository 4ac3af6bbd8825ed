/*
 * Renders a TransactionDetails into five text views. The public constructor has
 * ViewDataBinding.mapBindings collect the layout's views, and the private one picks out the bound
 * ones and calls invalidateAll. setDetails, also reached through setVariable with id 27, stores
 * the value, sets bit 1 and requests a rebind. executeBindings then reads the flags under the lock
 * and, if bit 1 or 2 is set, derives the five texts and writes them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.a2a.bsombanking.has_query_and_nickname.transaction_history.model.TransactionDetails;

import app.binding.adapters.TextViewUtils;
import app.adapters.MessageFormatter;

import kotlin.NoWhenBranchMatchedException;

public final class TransactionDetailsBindingImpl extends TransactionDetailsBinding {

    /**
     * Maps six view ids to slots 6 to 11; slot 0 is the root and slots 1 to 5 are the bound text
     * views, hence the 12 slots asked of mapBindings.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362048, 6);
        sViewsWithIds.put(2131362837, 7);
        sViewsWithIds.put(2131362871, 8);
        sViewsWithIds.put(2131362900, 9);
        sViewsWithIds.put(2131362865, 10);
        sViewsWithIds.put(2131362862, 11);
    }

    public long dirtyFlags;

    public TransactionDetailsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, TransactionDetailsBindingImpl.sViewsWithIds));
    }

    private TransactionDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots map as 5 to type, 4 to date, 2 to reference, 1 to fee and 3 to amount.
        super(bindingComponent, root, (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[3]);
        // -1 marks every bit as pending. The call to invalidateAll() at the end replaces it with 2.
        this.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        // mapBindings finds views by their binding tags; the tags are cleared once the views are
        // captured.
        this.typeText.setTag(null);
        this.dateText.setTag(null);
        this.referenceText.setTag(null);
        this.feeText.setTag(null);
        this.amountText.setTag(null);
        // Stores this binding on the root so DataBindingUtil can find it from the view.
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long j;
        String currencyAmount = null;
        String reference;
        String fee;
        String date;
        int typeRes;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        TransactionDetails details = this.details;
        long changed = j & 3L;
        if (changed != 0L) {
            String amount;
            if (details != null) {
                // Any type other than DEBTOR or CREDITOR throws NoWhenBranchMatchedException; a
                // null type throws NullPointerException from the enum switch.
                switch (details.getType()) {
                    case DEBTOR:
                        typeRes = 2132017535;
                        break;
                    case CREDITOR:
                        typeRes = 2132017502;
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                date = details.getDate();
                reference = details.getDescription();
                amount = details.getAmount();
                currencyAmount = details.getCurrency();
                // The text for feeText comes from getAvailableBalance().
                fee = details.getAvailableBalance();
            } else {
                reference = null;
                fee = null;
                amount = null;
                typeRes = 0;
                date = null;
            }
            // Example: currency "USD" and amount "10.00" give concat("USD ", "10.00"); with null
            // details, Java concatenation turns the null currency into the text "null " before the
            // call.
            currencyAmount = MessageFormatter.concat(currencyAmount + " ", amount);
        } else {
            reference = null;
            fee = null;
            typeRes = 0;
            date = null;
        }
        if (changed != 0L) {
            // With typeRes 0 the label is set to null, so it is cleared rather than left as
            // before.
            this.typeText.setText(typeRes != 0 ? this.typeText.getContext().getText(typeRes) : null);
            TextViewUtils.setHtmlText(this.dateText, date);
            TextViewUtils.setHtmlText(this.referenceText, reference);
            TextViewUtils.setHtmlText(this.feeText, fee);
            TextViewUtils.setHtmlText(this.amountText, currencyAmount);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 2 passes the mask 3 check in executeBindings even when no details were ever set.
            this.dirtyFlags = 2L;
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
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (27 != variableId) {
            return false;
        }
        setDetails((TransactionDetails) variable);
        return true;
    }

    @Override
    public final void setDetails(TransactionDetails transactionDetails) {
        this.details = transactionDetails;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(27);
        requestRebind();
    }

    /** Inflates fragment_transaction_details and returns its binding. */
    public static TransactionDetailsBindingImpl inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.a2a.bsombanking.R.layout.fragment_transaction_details, parent, attachToParent);
    }
}
