/*
 * Binds one TransactionEntity to a transaction row's four text views. setVariable with id 27
 * stores the transaction and sets dirty bit 0x1, and invalidateAll sets bit 0x2. When either bit
 * is set, executeBindings builds title, amount, description and date strings from the entity and
 * writes each through setHtmlText. With no transaction, all four strings stay null and are still
 * written.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import app.binding.adapters.TextViewUtils;

import com.a2a.bsombanking.account.domain.TransactionEntity;

public final class TransactionBinding extends AbstractTransactionBinding {

    /**
     * Pending-work bits: 0x1 for a new transaction and 0x2 for invalidateAll. This class touches
     * them only under synchronized(this).
     */
    public long dirtyFlags;

    public TransactionBinding(Object bindingComponent, View root, AppCompatTextView descriptionView, AppCompatTextView titleView, AppCompatTextView dateView, AppCompatTextView amountView) {
        super(bindingComponent, root, descriptionView, titleView, dateView, amountView);
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        boolean isSetFromInflation = false;
        // Other ids return false. A value that is not a TransactionEntity throws
        // ClassCastException. null is accepted and makes the next pass write null to all four
        // views.
        if (27 == variableId) {
            this.transaction = (TransactionEntity) value;
            synchronized(this) {
                dirtyFlags |= 0x1;
            }
            notifyPropertyChanged(27);
            requestRebind();
            isSetFromInflation = true;
        } else {
            isSetFromInflation = false;
        }
        return isSetFromInflation;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // The bits are snapshot and reset under the lock, so updates made during the pass request
        // a fresh one.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        TransactionEntity transaction = this.transaction;
        java.lang.String title = null;
        java.lang.String amount = null;
        java.lang.String description = null;
        java.lang.String date = null;

        // Either dirty bit plus a non-null transaction is needed to build the strings. A null
        // transaction skips this block, but the views below are still written with nulls.
        if ((dirtyFlags & 0x3L) != 0 && transaction != null) {
                title = transaction.getEDesc();
                // aDesc replaces eDesc as the title when eDesc is blank.
                if (kotlin.text.StringsKt.isBlank(title)) {
                    title = transaction.getADesc();
                }
                // Amount and ISO code are joined with one space by string concatenation. For
                // example, amount 25.5 and code USD give "25.5 USD". A null part prints as "null"
                // inside the text.
                amount = transaction.getAmount() + " " + transaction.getIsoCode();
                if (amount == null) {
                    amount = "";
                }
                // Example: reference R1, a blank eDesc and an aDesc of Fee give the description
                // "R1 Fee".
                java.lang.String narration = transaction.getReferenceNumber();
                java.lang.String transactionDescription = transaction.getEDesc();
                // The second part uses the same rule as the title: eDesc, or aDesc when
                // eDesc is blank.
                description = narration + " " + (kotlin.text.StringsKt.isBlank(transactionDescription) ? transaction.getADesc() : transactionDescription);
                if (description == null) {
                    description = "";
                }
                // The date is shown exactly as getDate returns it, with no formatting here.
                date = transaction.getDate();
        }
        // Same 0x3 mask as above. For example, flags 0x2 after invalidateAll give 0x2 & 0x3 = 0x2,
        // so all four views are rewritten.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewUtils.setHtmlText(this.descriptionView, description);
            TextViewUtils.setHtmlText(this.titleView, title);
            TextViewUtils.setHtmlText(this.dateView, date);
            TextViewUtils.setHtmlText(this.amountView, amount);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assignment drops a pending 0x1, but 0x2 triggers the same full rebind.
                dirtyFlags = 0x2;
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

    /** Inflates row_transaction and returns its binding. */
    public static TransactionBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.a2a.bsombanking.R.layout.row_transaction, parent, attachToParent);
    }
}
