/*
 * Abstract base for a form with two BaseEditText inputs and a confirm button. The constructor
 * takes the view, the button, the first and second inputs, and then the binding component, which
 * it passes first to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import com.a2a.bsombanking.utilities.view.BaseEditText;

public abstract class EditTextPairBaseBinding extends ViewDataBinding {

    public static final int DEFAULT_INCLUDE_INDEX = 0;

    public final BaseEditText firstEditText;
    public final AppCompatButton confirmButton;
    public final BaseEditText secondEditText;

    public EditTextPairBaseBinding(View view, AppCompatButton appCompatButton, BaseEditText baseEditText, BaseEditText baseEditText2, Object obj) {
        super(obj, view, DEFAULT_INCLUDE_INDEX);
        this.firstEditText = baseEditText;
        this.confirmButton = appCompatButton;
        this.secondEditText = baseEditText2;
    }
}
