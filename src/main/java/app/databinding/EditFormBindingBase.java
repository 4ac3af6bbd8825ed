/*
 * Base binding for a transfer form that stores a confirm button, seven text inputs, two spinners
 * and a hint text as final fields set once in the constructor, and tells ViewDataBinding that no
 * fields are observed. Subclasses supply views in the constructor's parameter order, which differs
 * from the field declaration order below; only the parameter order decides which view lands in
 * which field.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.a2a.bsombanking.utilities.view.BaseEditText;
import com.a2a.bsombanking.utilities.view.BaseSpinner;

public abstract class EditFormBindingBase extends ViewDataBinding {
    public EditFormBindingBase(Object dataBindingComponent, View root,
            AppCompatButton confirmButton, BaseEditText amountInput, BaseEditText nameInput,
            BaseEditText accountInput, BaseEditText referenceInput,
            BaseEditText noteInput, BaseEditText dateInput, BaseEditText codeInput,
            BaseSpinner typeSpinner, BaseSpinner currencySpinner, AppCompatTextView hintText) {
        super(dataBindingComponent, root, defaultFlags);
        this.confirmButton = confirmButton;
        this.amountInput = amountInput;
        this.nameInput = nameInput;
        this.accountInput = accountInput;
        this.referenceInput = referenceInput;
        this.noteInput = noteInput;
        this.dateInput = dateInput;
        this.codeInput = codeInput;
        this.typeSpinner = typeSpinner;
        this.currencySpinner = currencySpinner;
        this.hintText = hintText;
    }

    /**
     * Passed to ViewDataBinding as the local field count; zero because this binding watches no
     * observable fields.
     */
    public static final int defaultFlags = 0;

    public final BaseEditText dateInput;
    public final AppCompatButton confirmButton;
    public final BaseEditText amountInput;
    public final BaseEditText nameInput;
    public final BaseEditText accountInput;
    public final BaseEditText referenceInput;
    public final BaseEditText noteInput;
    public final BaseEditText codeInput;
    public final BaseSpinner typeSpinner;
    public final BaseSpinner currencySpinner;
    public final AppCompatTextView hintText;
}
