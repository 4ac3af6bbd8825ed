/*
 * Concrete binding for a layout whose only exposed view is a RecyclerView and which binds nothing.
 * invalidateAll sets bit 0x1 and requests a rebind, and executeBindings just clears the bits under
 * the lock. hasPendingBindings reports true between the two calls.
 */
package app.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerOnlyBinding extends RecyclerBinding
{

    @Override
    public void executeBindings()
    {
        // Clearing the bits is the whole pass; with no bindings there is nothing to apply.
        synchronized(this)
        {
            mDirtyFlags = 0;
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
        // Accepts any id and ignores the value.
        boolean variableSet = true;
        return variableSet;
    }

    // dirty flag
    public long mDirtyFlags;

    /**
     * The caller passes the RecyclerView in directly; no view lookup happens here.
     */
    public RecyclerOnlyBinding(Object bindingComponent, View root, RecyclerView itemList)
    {
        super(bindingComponent, root, itemList);
    }

    /** Inflates fragment_bank_product and returns its binding. */
    public static RecyclerOnlyBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.a2a.bsombanking.R.layout.fragment_bank_product, parent, attachToParent);
    }
}
