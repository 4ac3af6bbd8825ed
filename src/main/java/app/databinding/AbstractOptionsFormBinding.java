/*
 * Abstract data binding base for a form with two check boxes, three BaseEditText inputs and two
 * BaseSpinner fields, all final, plus a checked flag. OptionsFormBinding implements setChecked and
 * uses the flag to switch those views between two states.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;

import androidx.databinding.ViewDataBinding;

import com.a2a.bsombanking.utilities.view.BaseEditText;
import com.a2a.bsombanking.utilities.view.BaseSpinner;

public abstract class AbstractOptionsFormBinding extends ViewDataBinding {

    public final CheckBox firstCheckBox;

    public final CheckBox secondCheckBox;

    public final BaseEditText nameEdit;

    public final BaseEditText accountEdit;

    public final BaseEditText amountEdit;

    public final BaseSpinner bankSpinner;

    public final BaseSpinner typeSpinner;

    public AbstractOptionsFormBinding(Object _bindingComponent, View _root, CheckBox firstCheckBox, CheckBox secondCheckBox, BaseEditText nameEdit, BaseEditText accountEdit, BaseEditText amountEdit, BaseSpinner bankSpinner, BaseSpinner typeSpinner) {
        super(_bindingComponent, _root, 0);
        this.firstCheckBox = firstCheckBox;
        this.secondCheckBox = secondCheckBox;
        this.nameEdit = nameEdit;
        this.accountEdit = accountEdit;
        this.amountEdit = amountEdit;
        this.bankSpinner = bankSpinner;
        this.typeSpinner = typeSpinner;
    }

    /**
     * OptionsFormBinding's version stores the flag, marks the binding dirty and requests a rebind,
     * so callers should use it rather than writing checked directly.
     */
    public abstract void setChecked(boolean checked);

    /**
     * Written by setChecked. Assigning it directly sets no dirty bit, so the views only catch up
     * when some other call triggers a rebind.
     */
    public boolean checked;
}
