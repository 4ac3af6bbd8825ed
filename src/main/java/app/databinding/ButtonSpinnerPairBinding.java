/*
 * Abstract binding for a row with an edit field, a button and two spinners; it only stores the
 * view references it is given and declares no variables, leaving refresh logic to a subclass.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import com.a2a.bsombanking.utilities.view.BaseEditText;
import com.a2a.bsombanking.utilities.view.BaseSpinner;

public abstract class ButtonSpinnerPairBinding extends ViewDataBinding {

    public static final int NONE;
    public final BaseEditText editText;
    public final AppCompatButton button;
    public final BaseSpinner spinner;
    public final BaseSpinner secondSpinner;

    static {
        NONE = 0;
    }

    public ButtonSpinnerPairBinding(Object obj, View root, BaseEditText editText, AppCompatButton button, BaseSpinner spinner, BaseSpinner secondSpinner) {
        // The 0 means the base class allocates no observer slots for this layout.
        super(obj, root, 0);
        this.editText = editText;
        this.button = button;
        this.spinner = spinner;
        this.secondSpinner = secondSpinner;
    }
}
