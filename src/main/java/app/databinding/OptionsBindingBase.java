/*
 * Base binding for an options screen that stores a primary button, one RadioButton, a list and
 * three spinners as final fields set once in the constructor. It declares no observed fields to
 * ViewDataBinding and adds no binding logic of its own.
 */
package app.databinding;

import android.view.View;
import android.widget.RadioButton;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.a2a.bsombanking.utilities.view.BaseSpinner;

public abstract class OptionsBindingBase extends ViewDataBinding {
    public OptionsBindingBase(Object dataBindingComponent, View root, AppCompatButton primaryButton,
            RadioButton optionRadio, RecyclerView itemList, BaseSpinner firstSpinner,
            BaseSpinner secondSpinner, BaseSpinner thirdSpinner) {
        super(dataBindingComponent, root, defaultFlags);
        this.primaryButton = primaryButton;
        this.optionRadio = optionRadio;
        this.itemList = itemList;
        this.firstSpinner = firstSpinner;
        this.secondSpinner = secondSpinner;
        this.thirdSpinner = thirdSpinner;
    }

    public static final int defaultFlags = 0;

    public final AppCompatButton primaryButton;
    public final RadioButton optionRadio;
    public final RecyclerView itemList;
    public final BaseSpinner firstSpinner;
    public final BaseSpinner secondSpinner;
    public final BaseSpinner thirdSpinner;
}
