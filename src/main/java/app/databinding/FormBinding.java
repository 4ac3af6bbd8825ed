/*
 * Concrete binding over AddBillBinding whose only binding is a validation setup on inputEdit.
 * invalidateAll sets bit 0x1 and requests a rebind. executeBindings takes and clears the bits
 * under the lock and, when 0x1 is set, calls input.TextInputAdapter.setFormValidation with fixed
 * arguments. The constructor takes the views directly and passes them up to AddBillBinding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;

import com.a2a.bsombanking.R;

import com.a2a.bsombanking.utilities.view.BaseEditText;
import com.a2a.bsombanking.utilities.view.BaseSpinner;

public final class FormBinding extends AddBillBinding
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
        // Runs only once invalidateAll has set 0x1; the flags field starts at 0, so nothing is
        // pending before that call.
        if ((dirtyFlags & 0x1L) != 0)
        {
            input.TextInputAdapter.setFormValidation(0.0D, 40, 2, this.inputEdit);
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
        // Every id is accepted and its value ignored.
        return variableSet;
    }

    // views
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    // dirty flag
    public long mDirtyFlags;

    /**
     * The caller supplies the views rather than having them looked up, and this constructor sets
     * no dirty bit.
     */
    public FormBinding(Object bindingComponent, View root,
                AppCompatButton submitButton,
                BaseEditText inputEdit,
                RecyclerView itemList,
                BaseSpinner firstSpinner,
                BaseSpinner secondSpinner,
                BaseSpinner thirdSpinner
    )
    {
        super(bindingComponent, root, submitButton, inputEdit, itemList, firstSpinner, secondSpinner, thirdSpinner);

    }


    static
    {
        // Maps five layout ids to slots 2–6 of a binding view array.
        viewIdMap.put(R.id.input, 2);
        viewIdMap.put(R.id.include, 3);
        viewIdMap.put(R.id.listRoot, 4);
        viewIdMap.put(R.id.actionsList, 5);
        viewIdMap.put(R.id.saveButton, 6);
    }

    /** Inflates fragment_add_bill and returns its binding. */
    public static FormBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.a2a.bsombanking.R.layout.fragment_add_bill, parent, attachToParent);
    }
}
