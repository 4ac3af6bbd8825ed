/*
 * Abstract binding that holds four edit fields, two spinners and three labels, plus two boolean
 * flags and a text value that a subclass reads when it executes bindings. It defines no setters,
 * so subclasses decide how the flags and text are written and which views they drive.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.a2a.bsombanking.utilities.view.BaseEditText;
import com.a2a.bsombanking.utilities.view.BaseSpinner;

public abstract class EditTextSpinnerBinding extends ViewDataBinding {

    /**
     * Both flags default to false until a subclass writes them.
     */
    public boolean flagA;
    public boolean flagB;
    public final BaseEditText fourthEdit;
    public final BaseEditText firstEdit;
    public final BaseSpinner firstSpinner;
    public final BaseEditText secondEdit;
    public final BaseSpinner secondSpinner;
    public final BaseEditText thirdEdit;
    public final AppCompatTextView firstLabel;
    public final AppCompatTextView secondLabel;
    /**
     * Null until set; a subclass comparing it with equals treats null like any non-matching value.
     */
    public String text;
    public final AppCompatTextView thirdLabel;

    public EditTextSpinnerBinding(Object bindingComponent, View root, BaseEditText firstEdit, BaseEditText secondEdit, BaseEditText thirdEdit, BaseEditText fourthEdit, BaseSpinner firstSpinner, BaseSpinner secondSpinner, AppCompatTextView firstLabel, AppCompatTextView secondLabel, AppCompatTextView thirdLabel) {
        super(bindingComponent, root, 0);
        this.firstEdit = firstEdit;
        this.secondEdit = secondEdit;
        this.thirdEdit = thirdEdit;
        this.fourthEdit = fourthEdit;
        this.firstSpinner = firstSpinner;
        this.secondSpinner = secondSpinner;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.thirdLabel = thirdLabel;
    }

}
