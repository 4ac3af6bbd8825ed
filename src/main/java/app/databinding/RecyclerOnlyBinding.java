package app.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Nothing is bound. b() only clears the pending bits.
 */
public final class RecyclerOnlyBinding extends RecyclerBinding
{

    @Override
    public void b()
    {
        synchronized(this)
        {
            // Clearing the bits lets d() report false after a pass.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean d()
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
    public void g()
    {
        synchronized(this)
        {
            mDirtyFlags = 0x1L;
        }
        p();
    }

    @Override
    public boolean l(int localFieldId, int fieldId, Object object)
    {
        return false;
    }

    @Override
    public boolean y(int variableId, Object variable)
    {
        // Any id is reported as set, but nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    // dirty flag
    public long mDirtyFlags;

    /**
     * This constructor does not call g(), and mDirtyFlags starts at 0.
     */
    public RecyclerOnlyBinding(Object bindingComponent, View root, RecyclerView itemList)
    {
        super(bindingComponent, root, itemList);
    }

}
