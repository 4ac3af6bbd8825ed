/*
 * Abstract binding base holding four BaseEditText fields, a save button, a terms checkbox and a
 * country spinner. It declares no variables; a subclass fills the fields and runs the bindings.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import com.a2a.bsombanking.utilities.view.BaseEditText;
import com.a2a.bsombanking.utilities.view.BaseSpinner;

public abstract class FieldsFormBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * The four edit parameters are stored in order as firstEdit to fourthEdit, so a subclass must
     * pass them in that order whatever slots it takes them from.
     */
    public FieldsFormBinding(Object bindingComponent, View root,
                                BaseEditText firstEdit,
                                BaseEditText secondEdit,
                                BaseEditText thirdEdit,
                                BaseEditText fourthEdit,
                                AppCompatButton saveButton,
                                CheckBox termsCheck,
                                BaseSpinner countrySpinner)
    {
        super(bindingComponent, root, 0);
        this.firstEdit = firstEdit;
        this.secondEdit = secondEdit;
        this.thirdEdit = thirdEdit;
        this.fourthEdit = fourthEdit;
        this.saveButton = saveButton;
        this.termsCheck = termsCheck;
        this.countrySpinner = countrySpinner;
    }

    public final BaseEditText firstEdit;
    public final BaseEditText secondEdit;
    public final BaseEditText thirdEdit;
    public final BaseEditText fourthEdit;
    public final AppCompatButton saveButton;
    public final CheckBox termsCheck;
    public final BaseSpinner countrySpinner;

}
