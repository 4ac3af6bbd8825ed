/*
 * Abstract data binding base for an edit form with an action button, two BaseEditText inputs, a
 * category BaseSpinner and three text views as final fields, and no bound variables. Each field
 * gets whatever view the subclass passes in that parameter position, so a field's name need not
 * match the layout id of the view it holds.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.a2a.bsombanking.utilities.view.BaseEditText;
import com.a2a.bsombanking.utilities.view.BaseSpinner;

public abstract class AbstractEditFormBinding extends ViewDataBinding {

    public final AppCompatButton actionButton;

    public final BaseEditText firstEdit;

    public final BaseEditText secondEdit;

    public final BaseSpinner categorySpinner;

    public final AppCompatTextView labelView;

    public final AppCompatTextView valueView;

    public final AppCompatTextView hintView;

    public AbstractEditFormBinding(Object _bindingComponent, View _root, AppCompatButton actionButton, BaseEditText firstEdit, BaseEditText secondEdit, BaseSpinner categorySpinner, AppCompatTextView labelView, AppCompatTextView valueView, AppCompatTextView hintView) {
        // No local fields are observed, so onFieldChange has nothing to report.
        super(_bindingComponent, _root, 0);
        this.actionButton = actionButton;
        this.firstEdit = firstEdit;
        this.secondEdit = secondEdit;
        this.categorySpinner = categorySpinner;
        this.labelView = labelView;
        this.valueView = valueView;
        this.hintView = hintView;
    }
}
