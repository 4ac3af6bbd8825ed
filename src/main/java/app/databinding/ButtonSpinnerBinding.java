/*
 * Abstract binding for a form row holding an edit field, a button, a spinner and a text label; it
 * declares no variables, so a subclass only passes the views in and manages its own refresh state.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.a2a.bsombanking.utilities.view.BaseEditText;
import com.a2a.bsombanking.utilities.view.BaseSpinner;

public abstract class ButtonSpinnerBinding extends ViewDataBinding {

    public static final int NONE;
    public final BaseEditText editText;
    public final AppCompatButton button;
    public final BaseSpinner spinner;
    public final AppCompatTextView label;

    static {
        NONE = 0;
    }

    public ButtonSpinnerBinding(Object obj, View root, BaseEditText editText, AppCompatButton button, BaseSpinner spinner, AppCompatTextView label) {
        // The 0 means no observable local fields are tracked for this layout.
        super(obj, root, 0);
        this.editText = editText;
        this.button = button;
        this.spinner = spinner;
        this.label = label;
    }
}
