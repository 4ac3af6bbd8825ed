/*
 * Holds the add-bill form's views as final fields for a concrete subclass, which does the
 * inflating and binding; this class adds no flags or variables of its own.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.a2a.bsombanking.utilities.view.BaseEditText;
import com.a2a.bsombanking.utilities.view.BaseSpinner;

/**
 * Base of the add-bill form: the nickname field, three spinners, the list of bill fields and the
 * submit button.
 */
public abstract class AddBillBinding extends ViewDataBinding {

    public final AppCompatButton submitButton;

    public final BaseEditText inputEdit;

    public final RecyclerView itemList;

    public final BaseSpinner firstSpinner;

    public final BaseSpinner secondSpinner;

    public final BaseSpinner thirdSpinner;

    public AddBillBinding(Object bindingComponent, View root, AppCompatButton submitButton, BaseEditText inputEdit, RecyclerView itemList, BaseSpinner firstSpinner, BaseSpinner secondSpinner, BaseSpinner thirdSpinner) {
        // Registers 0 observed fields; each view is stored as given, with no lookup or null check.
        super(bindingComponent, root, 0);
        this.submitButton = submitButton;
        this.inputEdit = inputEdit;
        this.itemList = itemList;
        this.firstSpinner = firstSpinner;
        this.secondSpinner = secondSpinner;
        this.thirdSpinner = thirdSpinner;
    }
}
