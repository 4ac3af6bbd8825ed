/*
 * Binds a checkbox form by turning three sources of change into dirty bits and applying them in
 * executeBindings. setChecked sets bit 0x1, checkedListener sets bit 0x2 when the user toggles the
 * box, and invalidateAll sets bit 0x4; each then requests a rebind. executeBindings takes and
 * clears the bits under the lock. It passes checked to ViewVisibilityUtils.setVisible for three
 * views and copies the checkbox state into the confirm button's enabled state. It installs the
 * toggle listener only on a full invalidation.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.a2a.bsombanking.R;
import app.binding.adapters.ViewVisibilityUtils;
import app.binding.listeners.CheckedChangeAdapter;

public final class CheckableFormBinding extends CheckableButtonBinding
{

    @Override
    public void executeBindings()
    {
        long dirtyFlags = 0;
        boolean checkedProp = false;
        boolean OptionCheckBooleanVariable = false;
        // Taking and clearing the bits under the lock means a change that arrives during this pass
        // sets fresh bits and triggers another rebind instead of being lost.
        synchronized(this)
        {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        checkedProp = this.checked;
        // Mask 0x6 covers a user toggle (0x2) or a full invalidation (0x4). For example,
        // setChecked alone gives 0x1 & 0x6 = 0, so the checkbox is not read.
        if ((dirtyFlags & 0x6L) != 0)
        {
            OptionCheckBooleanVariable = this.optionCheck.isChecked();
        }

        // Mask 0x5 covers setChecked (0x1) or invalidation (0x4); a user toggle alone (0x2 & 0x5 =
        // 0) leaves the three views' visibility untouched.
        if ((dirtyFlags & 0x5L) != 0)
        {
            ViewVisibilityUtils.setVisible(this.confirmButton, checkedProp);
            ViewVisibilityUtils.setVisible(this.optionCheck, checkedProp);
            ViewVisibilityUtils.setVisible(this.statusText, checkedProp);
        }

        if ((dirtyFlags & 0x6L) != 0)
        {
            this.confirmButton.setEnabled(OptionCheckBooleanVariable);
        }
        // Only bit 0x4 reattaches the listener, so ordinary setChecked calls and user toggles do
        // not reinstall it.
        if ((dirtyFlags & 0x4L) != 0)
        {
            CompoundButton button = this.optionCheck;
            androidx.databinding.InverseBindingListener listener = checkedListener;
            if (listener == null)
            {
                button.setOnCheckedChangeListener(null);
            }
            else
            {
                button.setOnCheckedChangeListener(new CheckedChangeAdapter(listener));
            }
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
            // Replaces all bits with 0x4, which matches every mask in executeBindings (0x5, 0x6
            // and 0x4), so the next pass refreshes all three blocks.
            mDirtyFlags = 0x4L;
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
        // Id 24 goes to setChecked. The cast unboxes the value, so null throws
        // NullPointerException and a non-Boolean throws ClassCastException; any other id returns
        // false.
        if (24 == variableId) {
            setChecked((Boolean) variable);
        }
        else
        {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setChecked(boolean Checked)
    {
        this.checked = Checked;
        synchronized(this)
        {
            mDirtyFlags  |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    // views
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    // marks the checkbox state dirty when the user toggles it
    public final androidx.databinding.InverseBindingListener checkedListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            synchronized (CheckableFormBinding.this) {
                // Sets bit 0x2 so the next pass re-reads isChecked and sets the confirm button's
                // enabled state to match.
                CheckableFormBinding.this.mDirtyFlags  |= 0x2L;
            }
            requestRebind();
        }
    };
    // dirty flag
    public long mDirtyFlags = -1L;

    public CheckableFormBinding(androidx.databinding.DataBindingComponent bindingComponent, View root)
    {
        // Asks mapBindings for a 7-slot array of the root's views. Views carrying binding tags
        // land by tag in slots 0–3, and the ids in viewIdMap land in slots 4–6.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, viewIdMap));
    }
    private CheckableFormBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] values)
    {
        super(bindingComponent, root
                , (AppCompatButton) values[3]
                , (CheckBox) values[1]
                , (AppCompatTextView) values[6]
        );
        // Clears the binding tags on the views found by tag, now that fields hold them.
        this.confirmButton.setTag(null);
        this.optionCheck.setTag(null);
        ((NestedScrollView) values[0]).setTag(null);
        // statusText is tagged slot 2 and is the third view whose visibility follows checked.
        this.statusText = (AppCompatTextView) values[2];
        this.statusText.setTag(null);
        setRootTag(root);
        // Sets bit 0x4 and requests a rebind, so the first pass attaches the listener and applies
        // both checked and the checkbox state.
        invalidateAll();
    }

    public final AppCompatTextView statusText;

    static
    {
        // Slots 4 and 5 are located but kept in no field; slot 6 becomes labelText.
        viewIdMap.put(R.id.row, 4);
        viewIdMap.put(R.id.helperImage, 5);
        viewIdMap.put(R.id.labelText, 6);
    }

    /** Inflates fragment_terms_and_conditions and returns its binding. */
    public static CheckableFormBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.a2a.bsombanking.R.layout.fragment_terms_and_conditions, parent, attachToParent);
    }
}
