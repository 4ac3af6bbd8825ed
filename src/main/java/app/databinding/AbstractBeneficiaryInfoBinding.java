/*
 * Abstract data binding base for a beneficiary row with a name and a number text view.
 * BeneficiaryInfoBinding stores the bound Beneficiary in the public beneficiary field and fills
 * both views from it.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.a2a.datasource.tabs.menu.banking_financial_services.manage_beneficiaries.model.Beneficiary;

public abstract class AbstractBeneficiaryInfoBinding extends ViewDataBinding {

    public final AppCompatTextView nameView;

    public final AppCompatTextView numberView;

    public Beneficiary beneficiary;

    public AbstractBeneficiaryInfoBinding(Object _bindingComponent, View _root, AppCompatTextView nameView, AppCompatTextView numberView) {
        super(_bindingComponent, _root, 0);
        this.nameView = nameView;
        this.numberView = numberView;
    }
}
