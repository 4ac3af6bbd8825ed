/*
 * Abstract data binding base for a layout with four buttons and a LinearLayoutCompat, each final
 * and assigned once in the constructor. It declares no bound variables, so subclasses have no data
 * to push into these views.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractButtonsBinding extends ViewDataBinding {

    public final AppCompatButton firstButton;

    public final AppCompatButton secondButton;

    public final AppCompatButton thirdButton;

    public final AppCompatButton fourthButton;

    public final LinearLayoutCompat buttonLayout;

    public AbstractButtonsBinding(Object _bindingComponent, View _root, AppCompatButton firstButton, AppCompatButton secondButton, AppCompatButton thirdButton, AppCompatButton fourthButton, LinearLayoutCompat buttonLayout) {
        // Passes 0 local fields, so no observable objects are watched.
        super(_bindingComponent, _root, 0);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
        this.fourthButton = fourthButton;
        this.buttonLayout = buttonLayout;
    }
}
