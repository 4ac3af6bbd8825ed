/*
 * Binds a scrolling form of four text fields by applying fixed validation settings and a layout
 * change listener on each full invalidation. invalidateAll sets bit 0x1 and requests a rebind.
 * executeBindings takes and clears the bits under the lock. When 0x1 is set, it calls
 * input.TextInputAdapter.setFormValidation for each edit field and
 * FormUtils.attachLayoutChangeListener for rootLayout with the save button's id. setVariable sets
 * no bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.a2a.bsombanking.R;

import com.a2a.bsombanking.utilities.view.BaseEditText;
import com.a2a.bsombanking.utilities.view.BaseSpinner;

public final class FieldsFormScrollBinding extends FieldsFormBinding
{

    @Override
    public void executeBindings()
    {
        long dirtyFlags = 0;
        synchronized(this)
        {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The arguments are constants, so these calls repeat identically on every full
        // invalidation; changing one field's settings means changing its own call here.
        if ((dirtyFlags & 0x1L) != 0)
        {
            input.TextInputAdapter.setFormValidation(0.0D, 16, 16, this.firstEdit);
            input.TextInputAdapter.setFormValidation(0.0D, 20, 2, this.secondEdit);
            input.TextInputAdapter.setFormValidation(0.0D, 50, 2, this.thirdEdit);
            input.TextInputAdapter.setFormValidation(0.0D, 30, 2, this.fourthEdit);
            app.binding.ids.FormUtils.attachLayoutChangeListener(this.rootLayout  , R.id.saveButton);
        }
    }

    @Override
    public boolean hasPendingBindings()
    {
        synchronized(this)
        {
            if (mDirtyFlags   != 0)
            {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll()
    {
        synchronized(this)
        {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)
    {
        boolean variableSet = true;
        // Accepts every id without storing the value or setting a dirty bit.
        return variableSet;
    }

    // views
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    // dirty flag
    public long mDirtyFlags   = 0xffffffffffffffffL;


    public FieldsFormScrollBinding(androidx.databinding.DataBindingComponent component, View root)
    {
        // Requests a 9-slot view array; slots 0–5 come from binding tags and slots 6–8 from
        // viewIdMap.
        this(component, root, ViewDataBinding.mapBindings(component, root, 9, null, viewIdMap));
    }

    private FieldsFormScrollBinding(androidx.databinding.DataBindingComponent component, View root, Object[] values)
    {
        // The edit fields come from slots 4, 2, 3 and 5 in that order, so slot numbers do not
        // follow field order.
        super(component, root
                , (BaseEditText) values[4]
                , (BaseEditText) values[2]
                , (BaseEditText) values[3]
                , (BaseEditText) values[5]
                , (AppCompatButton) values[8]
                , (CheckBox) values[7]
                , (BaseSpinner) values[6]
        );
        // Clears the binding tags of the tagged views now that the fields hold them.
        this.firstEdit.setTag(null);
        this.secondEdit.setTag(null);
        this.thirdEdit.setTag(null);
        this.fourthEdit.setTag(null);
        ((NestedScrollView) values[0]).setTag(null);
        rootLayout  = (ConstraintLayout) values[1];
        this.rootLayout  .setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial value with 0x1 and requests the first rebind.
        invalidateAll();
    }

    public final ConstraintLayout rootLayout;

    static
    {
        viewIdMap.put(R.id.countrySpinner, 6);
        viewIdMap.put(R.id.termsCheck, 7);
        viewIdMap.put(R.id.saveButton, 8);
    }

    /** Inflates fragment_add_within_bank_beneficiary and returns its binding. */
    public static FieldsFormScrollBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.a2a.bsombanking.R.layout.fragment_add_within_bank_beneficiary, parent, attachToParent);
    }
}
