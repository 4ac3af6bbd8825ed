/*
 * Abstract data binding base for an input form with a BaseEditText, a submit button and an option
 * BaseSpinner, each final and set once in the constructor. It declares no bound variables.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import com.a2a.bsombanking.utilities.view.BaseEditText;
import com.a2a.bsombanking.utilities.view.BaseSpinner;

public abstract class AbstractInputBinding extends ViewDataBinding {

    public final BaseEditText inputEdit;

    public final AppCompatButton submitButton;

    public final BaseSpinner optionSpinner;

    public AbstractInputBinding(Object _bindingComponent, View _root, BaseEditText inputEdit, AppCompatButton submitButton, BaseSpinner optionSpinner) {
        // 0 local fields are registered, so no observable objects feed onFieldChange.
        super(_bindingComponent, _root, 0);
        this.inputEdit = inputEdit;
        this.submitButton = submitButton;
        this.optionSpinner = optionSpinner;
    }
}
