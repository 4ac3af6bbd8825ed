/*
 * Drives the row_to_another_customer form from one boolean. setChecked stores the flag, sets dirty
 * bit 0x1 and requests a rebind, and setVariable routes id 23 to it. invalidateAll sets bit 0x2
 * instead. executeBindings makes the two check boxes mirror the flag and its negation. It passes
 * the flag to the bank spinner's visibility and the negation to the name, amount and type fields.
 * The amount validation is applied only on a pass that includes bit 0x2.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;

import app.binding.adapters.ViewVisibilityUtils;
import input.TextInputAdapter;

import com.a2a.bsombanking.R;
import com.a2a.bsombanking.utilities.view.BaseEditText;
import com.a2a.bsombanking.utilities.view.BaseSpinner;

public final class OptionsFormBinding extends AbstractOptionsFormBinding {

    /**
     * Two view ids mapped to slots 7 and 8, shared by all instances.
     */
    public static final SparseIntArray VIEW_IDS;
    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.options, 7);
        VIEW_IDS.put(R.id.amount, 8);
    }

    public long dirtyFlags;

    public OptionsFormBinding(Object bindingComponent, View root, CheckBox firstCheckBox, CheckBox secondCheckBox, BaseEditText nameEdit, BaseEditText accountEdit, BaseEditText amountEdit, BaseSpinner bankSpinner, BaseSpinner typeSpinner) {
        super(bindingComponent, root, firstCheckBox, secondCheckBox, nameEdit, accountEdit, amountEdit, bankSpinner, typeSpinner);
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        boolean isSetFromInflation = false;
        // A null value fails while unboxing with NullPointerException, and a value that is not a
        // Boolean throws ClassCastException. Other ids return false.
        if (23 == variableId) {
            setChecked((Boolean) value);
            isSetFromInflation = true;
        } else {
            isSetFromInflation = false;
        }
        return isSetFromInflation;
    }

    @Override
    public final void setChecked(boolean checked) {
        // The field is written before bit 0x1 is raised, so the pass that follows reads the new
        // value.
        this.checked = checked;
        synchronized(this) {
            dirtyFlags |= 0x1;
        }
        notifyPropertyChanged(23);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean checked = this.checked;
        boolean notChecked = false;

        // This branch just sets notChecked to the opposite of checked. For example, checked false
        // gives notChecked true, so secondCheckBox ends up ticked.
        if ((dirtyFlags & 0x3) != 0) {

                if (checked) {
                    notChecked = false;
                }
                else {
                    notChecked = true;
                }
        }
        if ((dirtyFlags & 0x3) != 0) {

            // Each box is written only when it differs from its target, so a box already in the
            // right state is left untouched.
            if (this.firstCheckBox.isChecked() != checked) {
                this.firstCheckBox.setChecked(checked);
            }
            if (this.secondCheckBox.isChecked() != notChecked) {
                this.secondCheckBox.setChecked(notChecked);
            }
            // accountEdit is not touched by this binding and keeps whatever visibility it already
            // has.
            ViewVisibilityUtils.setVisible(this.nameEdit, notChecked);
            ViewVisibilityUtils.setVisible(this.amountEdit, notChecked);
            ViewVisibilityUtils.setVisible(this.bankSpinner, checked);
            ViewVisibilityUtils.setVisible(this.typeSpinner, notChecked);
        }
        // Bit 0x2 comes only from invalidateAll, so setChecked alone never reapplies the amount
        // field's validation.
        if ((dirtyFlags & 0x2) != 0) {

            TextInputAdapter.setFormValidation(0.0, 50, 0x5, this.amountEdit);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Replaces pending bits with 0x2, which still passes the 0x3 checks above. One
                // pass therefore redoes both the views and the validation.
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

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /** Inflates row_to_another_customer and returns its binding. */
    public static OptionsFormBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.a2a.bsombanking.R.layout.row_to_another_customer, parent, attachToParent);
    }
}
