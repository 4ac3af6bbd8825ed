/*
 * Base binding that holds an OK button, one radio button and two spinners as final fields set once
 * in the constructor, and declares no observed fields to ViewDataBinding. SpinnerBinding fills
 * these from its bindings array; for example index 6 becomes okButton.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.databinding.ViewDataBinding;

import com.a2a.bsombanking.utilities.view.BaseSpinner;

public abstract class SpinnerBindingBase extends ViewDataBinding {
    public SpinnerBindingBase(Object dataBindingComponent, View root, AppCompatButton okButton,
            AppCompatRadioButton optionRadio, BaseSpinner firstSpinner,
            BaseSpinner secondSpinner) {
        super(dataBindingComponent, root, defaultFlags);
        this.okButton = okButton;
        this.optionRadio = optionRadio;
        this.firstSpinner = firstSpinner;
        this.secondSpinner = secondSpinner;
    }

    public static final int defaultFlags = 0;

    public final AppCompatButton okButton;
    public final AppCompatRadioButton optionRadio;
    public final BaseSpinner firstSpinner;
    public final BaseSpinner secondSpinner;
}
