/*
 * Abstract binding that holds a button, a text view and two string values. Subclasses store the
 * strings through the abstract setters and push them to the views when bindings execute.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ButtonTextBinding extends ViewDataBinding {

    public String subtitleText;
    public String titleText;
    public final AppCompatButton actionButton;
    public final AppCompatTextView valueView;

    public ButtonTextBinding(Object bindingComponent, View root, AppCompatButton actionButton, AppCompatTextView valueView) {
        // Passes zero local fields, so no observable field is tracked for this binding.
        super(bindingComponent, root, 0);
        this.actionButton = actionButton;
        this.valueView = valueView;
    }

    public abstract void setSubtitleText(String text);

    public abstract void setTitleText(String text);

}
