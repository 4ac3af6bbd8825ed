/*
 * Abstract binding for a transaction details screen. It holds five text views for type, date,
 * reference, fee and amount, plus a TransactionDetails variable, and declares setDetails for the
 * subclass to implement.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.a2a.bsombanking.has_query_and_nickname.transaction_history.model.TransactionDetails;

public abstract class TransactionDetailsBinding extends ViewDataBinding {
    public static final int DEFAULT;
    public final AppCompatTextView dateText;
    public final AppCompatTextView referenceText;
    public final AppCompatTextView amountText;
    public final AppCompatTextView feeText;
    public final AppCompatTextView typeText;
    public TransactionDetails details;

    static {
        DEFAULT = 0;
    }

    /**
     * The parameter order differs from the field order; subclasses must pass the views as type,
     * date, reference, fee, amount.
     */
    public TransactionDetailsBinding(Object _bindingComponent, View _root, AppCompatTextView typeText, AppCompatTextView dateText, AppCompatTextView referenceText, AppCompatTextView feeText, AppCompatTextView amountText) {
        super(_bindingComponent, _root, 0);
        this.typeText = typeText;
        this.dateText = dateText;
        this.referenceText = referenceText;
        this.feeText = feeText;
        this.amountText = amountText;
    }

    public abstract void setDetails(TransactionDetails transactionDetails);
}
