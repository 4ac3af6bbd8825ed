/*
 * Abstract base holding one BaseEditText and one button. Its constructor takes the binding
 * component last and passes it first to ViewDataBinding, with zero observable local fields.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import com.a2a.bsombanking.utilities.view.BaseEditText;

public abstract class EditTextButtonBaseBinding extends ViewDataBinding {

    public static final int DEFAULT_INCLUDE_INDEX = 0;

    public final BaseEditText editText;
    public final AppCompatButton actionButton;

    public EditTextButtonBaseBinding(View view, AppCompatButton appCompatButton, BaseEditText baseEditText, Object obj) {
        super(obj, view, DEFAULT_INCLUDE_INDEX);
        this.editText = baseEditText;
        this.actionButton = appCompatButton;
    }
}
