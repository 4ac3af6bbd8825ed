/*
 * Binds a scrolling edit form whose only work is one setup call. invalidateAll, called by the
 * constructor, sets bit 0x1 and requests a rebind. executeBindings then takes and clears the bits
 * under the lock. If 0x1 was set, it hands contentLayout and the submit button's id to
 * FormUtils.attachLayoutChangeListener. No variable or observable field sets a dirty bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.a2a.bsombanking.R;
import app.binding.ids.FormUtils;

import com.a2a.bsombanking.utilities.view.BaseEditText;

public final class EditFormScrollBinding extends EditFormBinding
{

    @Override
    public void executeBindings()
    {
        long dirtyFlags = 0;
        // Reading and resetting together under the lock makes hasPendingBindings turn false as
        // soon as this pass has taken the bits.
        synchronized(this)
        {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0)
        {
            FormUtils.attachLayoutChangeListener(this.contentLayout  , R.id.submitButton);
        }
    }

    @Override
    public boolean hasPendingBindings()
    {
        synchronized(this)
        {
            // True from invalidateAll until the next executeBindings clears the bits.
            if (mDirtyFlags   != 0)
            {
                return true;
            }
        }
        return false;
    }

    @Override
    public  void invalidateAll()
    {
        synchronized(this)
        {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public  boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
        return false;
    }

    @Override
    public  boolean setVariable(int variableId, Object variable)
    {
        // Returns true for any id and value, storing nothing and setting no dirty bit.
        boolean variableSet = true;
        return variableSet;
    }

    // views
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    // dirty flag
    public  long mDirtyFlags   = -1L;

    public EditFormScrollBinding(androidx.databinding.DataBindingComponent component, View root)
    {
        // Requests a 14-slot view array: slots 0 and 1 come from binding tags, and slots 2–13 come
        // from viewIdMap.
        this(component, root, ViewDataBinding.mapBindings(component, root, 14, null, viewIdMap));
    }

    private  EditFormScrollBinding(androidx.databinding.DataBindingComponent component, View root, Object[] values)
    {
        // Each super argument takes the slot its own id maps to; for example, R.id.amountEdit maps
        // to 6 and fills amountEdit.
        super(component, root
                , (BaseEditText) values[7]
                , (BaseEditText) values[6]
                , (AppCompatButton) values[11]
                , (AppCompatCheckBox) values[8]
                , (ConstraintLayout) values[2]
                , (AppCompatImageView) values[12]
                , (AppCompatImageView) values[3]
                , (AppCompatTextView) values[10]
                , (AppCompatTextView) values[4]
        );
        ((NestedScrollView) values[0]).setTag(null);
        // contentLayout is tagged slot 1 and is the layout passed to attachLayoutChangeListener.
        contentLayout  = (ConstraintLayout) values[1];
        this.contentLayout  .setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value with 0x1 so the first pass attaches the layout change
        // listener.
        invalidateAll();
    }

    public final ConstraintLayout contentLayout  ;
    static
    {
        // Slots 5, 9 and 13 are located by mapBindings but stored in no field.
        viewIdMap.put(R.id.rootLayout, 2);
        viewIdMap.put(R.id.iconEnd, 3);
        viewIdMap.put(R.id.subtitleText, 4);
        viewIdMap.put(R.id.helperIcon, 5);
        viewIdMap.put(R.id.amountEdit, 6);
        viewIdMap.put(R.id.nameEdit, 7);
        viewIdMap.put(R.id.agreeCheck, 8);
        viewIdMap.put(R.id.hintText, 9);
        viewIdMap.put(R.id.titleText, 10);
        viewIdMap.put(R.id.submitButton, 11);
        viewIdMap.put(R.id.iconStart, 12);
        viewIdMap.put(R.id.view3, 13);
    }

    /** Inflates fragment_login and returns its binding. */
    public static EditFormScrollBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.a2a.bsombanking.R.layout.fragment_login, parent, attachToParent);
    }
}
