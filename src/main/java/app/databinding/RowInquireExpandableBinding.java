/*
 * Binds one inquired-bill row to a Bill held in the public bill field. The public constructor maps
 * the root and the two id views into a 3-slot array, keeps the check box and the amount field, and
 * asks for a first pass. setVariable accepts only id 20: it casts and stores the bill, sets bit
 * 0x2 and schedules a rebind. executeBindings clears the flags under the lock. When either bit was
 * set and a bill exists, it writes the check box text and the amount field.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.a2a.bsombanking.R;
import com.a2a.bsombanking.utilities.view.BaseEditText;
import com.a2a.datasource.billPayment.model.Bill;

/**
 * One inquired bill: the check box that selects it and the amount to pay.
 */
public class RowInquireExpandableBinding extends ViewDataBinding {

    /** Views found by id, by binding slot; the other bound views carry binding_N tags. */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.checkBox, 1);
        sViewsWithIds.put(R.id.amountText, 2);
    }

    public final CheckBox checkBox;

    public final BaseEditText amountText;

    /** Bit 0x1 is the full pass asked by invalidateAll; each variable has the next bit. */
    public long mDirtyFlags;

    /** The bill shown (variable 20): its name and amount on the check box, its amount in the field. */
    public Bill bill;

    public RowInquireExpandableBinding(DataBindingComponent bindingComponent, View root) {
        // 3 slots: the root at 0 and the two ids mapped above at 1 and 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private RowInquireExpandableBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.checkBox = (CheckBox) bindings[1];
        this.amountText = (BaseEditText) bindings[2];
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        // Records this binding on the root view so it can be found from the view.
        setRootTag(root);
        // With no bill yet, this first pass only clears the flags.
        invalidateAll();
    }

    /** Inflates row_inquire_expandable and returns its binding. */
    public static RowInquireExpandableBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.row_inquire_expandable, parent, attachToParent);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId != 20) {
            return false;
        }
        // A non-Bill value throws ClassCastException here; null is stored, and later passes then
        // leave the views alone.
        this.bill = (Bill) variable;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // No property change is announced; only a rebind is scheduled.
        requestRebind();
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This sets only the full-pass bit, but executeBindings tests 0x3, so a full pass
            // still rewrites both views.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            flags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((flags & 0x3L) != 0 && bill != null) {
            // For example, a bill whose toString is Water and whose amount text is 12.500 shows
            // Water  12.500, with two spaces between the parts.
            checkBox.setText(bill.toString() + "  " + bill.getAmountText());
            // Every pass with a bill rewrites this field, replacing whatever amount was typed into
            // it.
            amountText.setText(bill.getAmount());
        }
    }
}
