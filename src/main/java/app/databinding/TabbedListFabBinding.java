/*
 * Binds the enabled flag of a tabbed list layout to ViewVisibilityUtils.setVisible for rootLayout.
 * setEnabled, reached directly or through setVariable with id 29, stores the flag, sets bit 0x1
 * and requests a rebind; invalidateAll sets bit 0x2. executeBindings takes and clears the bits
 * under the lock and, when either bit is set, passes enabled to the helper.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.a2a.bsombanking.R;
import app.binding.adapters.ViewVisibilityUtils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

public final class TabbedListFabBinding extends TabbedListBinding
{

    @Override
    public void executeBindings()
    {
        long dirtyFlags = 0;
        boolean EnabledProp = false;
        synchronized(this)
        {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        EnabledProp = this.enabled;
        // Mask 0x3 covers both sources: setEnabled(false) gives 0x1 and invalidateAll gives 0x2,
        // and each applies the current flag.
        if ((dirtyFlags & 0x3L) != 0)
        {
            ViewVisibilityUtils.setVisible(this.rootLayout, EnabledProp);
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
            mDirtyFlags = 0x2L;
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
        // Id 29 unboxes the value, so null throws NullPointerException and a non-Boolean throws
        // ClassCastException; other ids return false.
        if (29 == variableId) {
            setEnabled((Boolean) variable);
        }
        else
        {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setEnabled(boolean Enabled)
    {
        this.enabled = Enabled;
        synchronized(this)
        {
            mDirtyFlags  |= 0x1L;
        }
        // The property notice goes out before the rebind request; the views change only when
        // executeBindings later runs.
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    // views
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    // dirty flag
    public long mDirtyFlags ;

    /**
     * Views come from the caller, and no dirty bit is set here, so setEnabled or invalidateAll has
     * to run before anything reaches rootLayout.
     */
    public TabbedListFabBinding(Object bindingComponent, View root
            , FloatingActionButton addFab
            , AppCompatButton firstButton
            , AppCompatButton secondButton
            , AppCompatButton thirdButton
            , ConstraintLayout rootLayout
            , RecyclerView itemList
            , TabLayout tabStrip
            , AppCompatTextView emptyText
    )
    {
        super(bindingComponent, root
                , addFab
                , firstButton
                , secondButton
                , thirdButton
                , rootLayout
                , itemList
                , tabStrip
                , emptyText
        );
    }

    static
    {
        // Maps seven layout ids to slots 2–8 of a binding view array.
        viewIdMap.put(R.id.toolbar, 2);
        viewIdMap.put(R.id.list, 3);
        viewIdMap.put(R.id.addFab, 4);
        viewIdMap.put(R.id.first, 5);
        viewIdMap.put(R.id.second, 6);
        viewIdMap.put(R.id.third, 7);
        viewIdMap.put(R.id.empty, 8);
    }

    /** Inflates fragment_mail_utility and returns its binding. */
    public static TabbedListFabBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.a2a.bsombanking.R.layout.fragment_mail_utility, parent, attachToParent);
    }
}
