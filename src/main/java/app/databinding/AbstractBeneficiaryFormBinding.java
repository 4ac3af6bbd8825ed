/*
 * Abstract data binding base for a beneficiary form whose edit fields, buttons, check box and bank
 * spinner are final and fixed at construction. setItem is abstract, so each concrete binding
 * decides how a Beneficiary reaches these views.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import com.a2a.bsombanking.utilities.view.BaseEditText;
import com.a2a.bsombanking.utilities.view.BaseSpinner;
import com.a2a.datasource.tabs.menu.banking_financial_services.manage_beneficiaries.model.Beneficiary;

public abstract class AbstractBeneficiaryFormBinding extends ViewDataBinding {

    public final BaseEditText nameEdit;

    public final BaseEditText accountEdit;

    public final BaseEditText amountEdit;

    public final BaseEditText referenceEdit;

    public final AppCompatButton saveButton;

    public final AppCompatButton cancelButton;

    public final CheckBox rememberCheckBox;

    public final BaseSpinner bankSpinner;

    public AbstractBeneficiaryFormBinding(Object _bindingComponent, View _root, BaseEditText nameEdit, BaseEditText accountEdit, BaseEditText amountEdit, BaseEditText referenceEdit, AppCompatButton saveButton, AppCompatButton cancelButton, CheckBox rememberCheckBox, BaseSpinner bankSpinner) {
        // A local field count of 0 means no observable local fields are registered for this
        // binding.
        super(_bindingComponent, _root, 0);
        this.nameEdit = nameEdit;
        this.accountEdit = accountEdit;
        this.amountEdit = amountEdit;
        this.referenceEdit = referenceEdit;
        this.saveButton = saveButton;
        this.cancelButton = cancelButton;
        this.rememberCheckBox = rememberCheckBox;
        this.bankSpinner = bankSpinner;
    }

    /**
     * Each subclass decides how the given Beneficiary is stored and shown.
     */
    public abstract void setItem(Beneficiary beneficiary);

    /**
     * Plain public field: writing it directly does not request a rebind.
     */
    public Beneficiary beneficiary;
}
