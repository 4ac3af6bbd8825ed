/*
 * Abstract binding base that holds a confirm button, a checkbox and a label view, plus a checked
 * flag. A subclass supplies setChecked and decides how the flag reaches the views.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class CheckableButtonBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    public CheckableButtonBinding(Object bindingComponent, View root, AppCompatButton confirmButton, CheckBox optionCheck, AppCompatTextView labelText)
    {
        // Passes 0 as the local observable field count, so no observable fields are watched.
        super(bindingComponent, root, 0);
        this.confirmButton = confirmButton;
        this.optionCheck = optionCheck;
        this.labelText = labelText;
    }
    public final AppCompatButton confirmButton;
    public final CheckBox optionCheck;
    public final AppCompatTextView labelText;
    public boolean checked;

    public abstract void setChecked(boolean Checked);
}
