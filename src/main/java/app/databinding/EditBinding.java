/*
 * Abstract binding that holds an action button, two custom edit fields and a label view for a
 * form. It declares no variables or setters, so it only exposes these views to callers.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import com.a2a.bsombanking.utilities.view.BaseEditText;

public abstract class EditBinding extends ViewDataBinding {

    public static final int sNone = 0;

    public final AppCompatButton actionButton;
    public final BaseEditText firstEdit;
    public final TextView labelView;
    public final BaseEditText secondEdit;

    public EditBinding(Object bindingComponent, View root, AppCompatButton actionButton, BaseEditText firstEdit, BaseEditText secondEdit, TextView labelView) {
        // Passes zero local fields, since this binding observes nothing.
        super(bindingComponent, root, 0);
        this.actionButton = actionButton;
        this.firstEdit = firstEdit;
        this.secondEdit = secondEdit;
        this.labelView = labelView;
    }

}
