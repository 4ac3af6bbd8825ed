/*
 * Binds one Beneficiary to a row's name and number text views through data binding. setVariable
 * accepts only variable id 27, stores the Beneficiary, sets dirty bit 0x1 and requests a rebind,
 * while invalidateAll sets bit 0x2 instead. executeBindings later takes and clears those bits
 * under the lock. If either bit is set, it writes the name and the account number as HTML text.
 * The constructor sets no dirty bit, so nothing is pending until one of those two calls.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import app.binding.adapters.TextViewUtils;

import com.a2a.bsombanking.R;
import com.a2a.datasource.tabs.menu.banking_financial_services.manage_beneficiaries.model.Beneficiary;

public final class BeneficiaryInfoBinding extends AbstractBeneficiaryInfoBinding {

    /**
     * Static table from view ids to binding indexes, built once per class load and shared by every
     * instance.
     */
    public static final SparseIntArray VIEW_IDS;
    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.delete, 3);
        VIEW_IDS.put(R.id.edit, 4);
    }

    /**
     * Bit set of pending work: 0x1 from setVariable and 0x2 from invalidateAll. This class reads
     * and writes it only inside synchronized(this) blocks.
     */
    public long dirtyFlags;

    public BeneficiaryInfoBinding(Object bindingComponent, View root, AppCompatTextView nameView, AppCompatTextView numberView) {
        super(bindingComponent, root, nameView, numberView);
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        boolean isSetFromInflation = false;
        // Any other id returns false, so the caller can tell this binding has no such variable. A
        // value that is not a Beneficiary throws ClassCastException, while null is stored and
        // later passes null to both views.
        if (27 == variableId) {
            this.beneficiary = (Beneficiary) value;
            synchronized(this) {
                dirtyFlags |= 0x1;
            }
            // Property listeners are told about id 27, then requestRebind schedules
            // executeBindings to refresh the views.
            notifyPropertyChanged(27);
            requestRebind();
            isSetFromInflation = true;
        } else {
            isSetFromInflation = false;
        }
        return isSetFromInflation;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // The bits are read and cleared in one locked step. A setVariable that arrives while the
        // views are being written sets a fresh bit and causes another pass, so it is not lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String stringValueBeneficiaryAudit = null;
        Beneficiary item = this.beneficiary;
        java.lang.String audit_state = null;

        // 0x3 is 0x1 | 0x2, so the row is rebound after either setVariable or invalidateAll. For
        // example, flags 0x2 give 0x2 & 0x3 = 0x2, which is nonzero.
        if ((dirtyFlags & 0x3L) != 0) {

                // With no Beneficiary, both strings stay null and are still passed on to
                // setHtmlText below.
                if (item != null) {
                    // read item.getName()
                    stringValueBeneficiaryAudit = item.getName();
                    // read item.getNumber()
                    audit_state = item.getAccountNumber();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewUtils.setHtmlText(this.nameView, stringValueBeneficiaryAudit);
            TextViewUtils.setHtmlText(this.numberView, audit_state);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR replaces any pending 0x1. Nothing is lost, because 0x2
                // alone already triggers a full rebind of both views.
                dirtyFlags = 0x2;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * No observable fields are registered, so this binding reports no change.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /** Inflates row_beneficiary and returns its binding. */
    public static BeneficiaryInfoBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.a2a.bsombanking.R.layout.row_beneficiary, parent, attachToParent);
    }
}
