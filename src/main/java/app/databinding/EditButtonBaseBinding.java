/*
 * Abstract base for a form with three BaseEditText inputs and a submit button; it only stores the
 * views the concrete binding passes in. The constructor takes them as first, second, button,
 * third, which differs from the field order.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import com.a2a.bsombanking.utilities.view.BaseEditText;

public abstract class EditButtonBaseBinding extends ViewDataBinding {

    public static final int DEFAULT_INCLUDE_INDEX = 0;

    public final BaseEditText firstInput;
    public final BaseEditText secondInput;
    public final AppCompatButton submitButton;
    public final BaseEditText thirdInput;

    public EditButtonBaseBinding(Object obj, View view, BaseEditText baseEditText, BaseEditText baseEditText2, AppCompatButton appCompatButton, BaseEditText baseEditText3) {
        super(obj, view, DEFAULT_INCLUDE_INDEX);
        this.firstInput = baseEditText;
        this.secondInput = baseEditText2;
        this.submitButton = appCompatButton;
        this.thirdInput = baseEditText3;
    }
}
