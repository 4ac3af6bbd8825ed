/*
 * Abstract binding for a bill form that holds the amount input, the fee and total rows, and a
 * DomainBill field that starts as null.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.a2a.bsombanking.account.domain.DomainBill;
import com.a2a.bsombanking.utilities.view.BaseEditText;

public abstract class BillFormBinding extends ViewDataBinding {
    public final BaseEditText amountInput;
    public final LinearLayout feeLayout;
    public final LinearLayout totalLayout;
    public DomainBill bill;

    public BillFormBinding(Object _bindingComponent, View _root, BaseEditText amountInput, LinearLayout feeLayout, LinearLayout totalLayout) {
        // The 0 is the local field count, so no observed fields are registered.
        super(_bindingComponent, _root, 0);
        this.amountInput = amountInput;
        this.feeLayout = feeLayout;
        this.totalLayout = totalLayout;
    }
}
