/*
 * Abstract binding base holding a confirm button and two BaseSpinner views; LinearSpinnerBinding
 * extends it and supplies the views from its mapped array.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import com.a2a.bsombanking.utilities.view.BaseSpinner;

public abstract class SpinnerButtonBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Takes typeSpinner before periodSpinner, the reverse of the field declaration order, so
     * subclasses must pass them in parameter order.
     */
    public SpinnerButtonBinding(Object bindingComponent, View root, AppCompatButton confirmButton, BaseSpinner typeSpinner, BaseSpinner periodSpinner)
    {
        super(bindingComponent, root, 0);
        this.confirmButton = confirmButton;
        this.typeSpinner = typeSpinner;
        this.periodSpinner = periodSpinner;
    }

    public final AppCompatButton confirmButton;
    public final BaseSpinner periodSpinner;
    public final BaseSpinner typeSpinner;

}
