/*
 * Abstract binding for a dialog layout with two buttons, an icon view and two text views, plus
 * four label strings. Subclasses store the labels through the abstract setters and write them into
 * the buttons and text views.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class FourButtonBinding extends ViewDataBinding {

    /**
     * Written by the subclass setters and read during executeBindings; each is null until set.
     */
    public String labelFour;
    public String labelOne;
    public String labelThree;
    public String labelTwo;
    public final AppCompatButton firstButton;
    public final AppCompatTextView firstTextView;
    public final AppCompatImageView iconView;
    public final AppCompatButton secondButton;
    public final AppCompatTextView secondTextView;

    public FourButtonBinding(Object bindingComponent, View root, AppCompatButton firstButton, AppCompatButton secondButton, AppCompatImageView iconView, AppCompatTextView firstTextView, AppCompatTextView secondTextView) {
        // Passes zero local fields, so none of the labels is observed as a field.
        super(bindingComponent, root, 0);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.iconView = iconView;
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
    }

    public abstract void setLabelFour(String text);

    public abstract void setLabelThree(String text);

    public abstract void setLabelTwo(String text);

    public abstract void setLabelOne(String text);

}
