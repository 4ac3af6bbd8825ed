/*
 * Abstract data binding base for a transaction row with description, title, date and amount text
 * views, all final. TransactionBinding keeps the bound TransactionEntity in the public transaction
 * field and fills the views from it.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.a2a.bsombanking.account.domain.TransactionEntity;

public abstract class AbstractTransactionBinding extends ViewDataBinding {

    public final AppCompatTextView descriptionView;

    public final AppCompatTextView titleView;

    public final AppCompatTextView dateView;

    public final AppCompatTextView amountView;

    /**
     * Plain field: in TransactionBinding only setVariable, not a direct assignment, sets the dirty
     * bit and triggers a rebind.
     */
    public TransactionEntity transaction;

    public AbstractTransactionBinding(Object _bindingComponent, View _root, AppCompatTextView descriptionView, AppCompatTextView titleView, AppCompatTextView dateView, AppCompatTextView amountView) {
        super(_bindingComponent, _root, 0);
        this.descriptionView = descriptionView;
        this.titleView = titleView;
        this.dateView = dateView;
        this.amountView = amountView;
    }
}
