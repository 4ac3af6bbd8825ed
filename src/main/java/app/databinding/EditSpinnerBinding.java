/*
 * Abstract binding holding an amount edit field and a currency spinner; a subclass supplies the
 * refresh logic.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.a2a.bsombanking.utilities.view.BaseEditText;
import com.a2a.bsombanking.utilities.view.BaseSpinner;

public abstract class EditSpinnerBinding extends ViewDataBinding {

    public static final int NONE;
    public final BaseEditText amountEdit;
    public final BaseSpinner currencySpinner;

    static {
        NONE = 0;
    }

    public EditSpinnerBinding(Object obj, View root, BaseEditText amountEdit, BaseSpinner currencySpinner) {
        // The 0 leaves the binding with no observed local fields and so no automatic rebinds.
        super(obj, root, 0);
        this.amountEdit = amountEdit;
        this.currencySpinner = currencySpinner;
    }
}
