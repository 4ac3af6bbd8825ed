/*
 * Abstract binding for a filter form that holds an action button, six edit inputs, two spinners
 * and a radio group. It also holds the selected FilterAmount and an enabled flag. Subclasses
 * implement setAmount and setIsEnabled to store these values and use them to decide each input's
 * visibility.
 */
package app.databinding;

import android.view.View;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import com.a2a.bsombanking.utilities.enums.FilterAmount;
import com.a2a.bsombanking.utilities.view.BaseEditText;
import com.a2a.bsombanking.utilities.view.BaseSpinner;

public abstract class FilterAmountBinding extends ViewDataBinding {

    public static final int sNone = 0;

    public final AppCompatButton actionButton;
    /**
     * Null until setAmount runs; the subclass compares it by identity, so null matches no enum
     * constant.
     */
    public FilterAmount amount;
    public final BaseEditText firstInput;
    public final BaseEditText fourthInput;
    public final BaseEditText fifthInput;
    public final BaseEditText sixthInput;
    public final BaseSpinner firstSpinner;
    /**
     * Defaults to false, so before setIsEnabled runs the subclass treats the form as not enabled.
     */
    public boolean isEnabledFlag;
    public final RadioGroup radioGroup;
    public final BaseEditText secondInput;
    public final BaseSpinner secondSpinner;
    public final BaseEditText thirdInput;

    public FilterAmountBinding(Object bindingComponent, View root, AppCompatButton actionButton, BaseEditText firstInput, BaseEditText secondInput, BaseEditText thirdInput, BaseEditText fourthInput, BaseEditText fifthInput, BaseEditText sixthInput, BaseSpinner firstSpinner, BaseSpinner secondSpinner, RadioGroup radioGroup) {
        // Passes zero local fields, so neither value is observed for changes.
        super(bindingComponent, root, 0);
        this.actionButton = actionButton;
        this.firstInput = firstInput;
        this.secondInput = secondInput;
        this.thirdInput = thirdInput;
        this.fourthInput = fourthInput;
        this.fifthInput = fifthInput;
        this.sixthInput = sixthInput;
        this.firstSpinner = firstSpinner;
        this.secondSpinner = secondSpinner;
        this.radioGroup = radioGroup;
    }

    public abstract void setAmount(FilterAmount amount);

    public abstract void setIsEnabled(boolean isEnabled);

}
