/*
 * Binds a Bill to four text views in a swipeable row. The constructor walks the inflated view tree
 * once through mapBindings into nine slots. It hands slots 8, 7 and 0 to the base class, keeps
 * slots 1 to 4 as text views and schedules a first pass. setVariable stores the bill and marks bit
 * 1. executeBindings later reads four strings from the bill and pushes each through
 * TextViewUtils.setHtmlText.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.a2a.datasource.billPayment.model.Bill;
import com.chauthai.swipereveallayout.SwipeRevealLayout;

import app.binding.adapters.TextViewUtils;

public final class BillItemBinding extends BillItemBaseBinding {

    /**
     * Keys are view ids and values are slots in the array mapBindings returns. The four ids here
     * fill slots 5 to 8, while slots 0 to 4 are filled from the binding tags on the views.
     */
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();
    public final AppCompatTextView amountText;
    public final AppCompatTextView dueDateText;
    public final AppCompatTextView statusText;
    public final AppCompatTextView descriptionText;
    /**
     * Bit 1 marks a new bill and bit 2 a full refresh; read and cleared only under this object's
     * lock.
     */
    public long dirtyFlags;

    static {
        VIEW_ID_MAP.put(2131362690, 5);
        VIEW_ID_MAP.put(2131362337, 6);
        VIEW_ID_MAP.put(2131362300, 7);
        VIEW_ID_MAP.put(2131362094, 8);
    }

    public BillItemBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 9, null, VIEW_ID_MAP));
    }

    private BillItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 0 is the root view, cast to the swipe layout; slot 8 becomes rootLayout and slot 7
        // becomes iconImage.
        super(bindingComponent, view, (ConstraintLayout) bindings[8], (ImageView) bindings[7], (SwipeRevealLayout) bindings[0]);
        LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) bindings[6];
        FrameLayout frameLayout = (FrameLayout) bindings[5];
        this.dirtyFlags = -1;
        this.amountText = (AppCompatTextView) bindings[1];
        // Each setTag(null) clears the tag that mapBindings used to locate that view, once the
        // view has been captured in a field.
        this.amountText.setTag(null);
        this.dueDateText = (AppCompatTextView) bindings[2];
        this.dueDateText.setTag(null);
        this.statusText = (AppCompatTextView) bindings[3];
        this.statusText.setTag(null);
        this.descriptionText = (AppCompatTextView) bindings[4];
        this.descriptionText.setTag(null);
        this.swipeLayout.setTag(null);
        // Stores this binding on the root view so DataBindingUtil can look it up from that view
        // later.
        setRootTag(view);
        // Replaces the starting -1 with 2 and schedules a pass, so one binding pass runs even
        // before any bill is set.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Bill bill = this.bill;
        String amountString;
        String billString;
        String statusString;
        String descriptionString;
        // Strings are read only when bit 1 or 2 is set and a bill exists. With a null bill all
        // four stay null, and those nulls are still handed to setHtmlText below.
        if ((flags & 3) != 0 && bill != null) {
            billString = bill.toString();
            statusString = bill.getStatusText();
            descriptionString = bill.getDescriptionText();
            amountString = bill.getAmountText();
        } else {
            billString = null;
            statusString = null;
            descriptionString = null;
            amountString = null;
        }
        if ((flags & 3) != 0) {
            TextViewUtils.setHtmlText(this.amountText, amountString);
            // The due-date view receives bill.toString(), not a value from a dedicated getter.
            TextViewUtils.setHtmlText(this.dueDateText, billString);
            TextViewUtils.setHtmlText(this.statusText, statusString);
            TextViewUtils.setHtmlText(this.descriptionText, descriptionString);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        boolean handled = true;
        // Only variable id 4 is accepted; any other id returns false so the caller sees it was not
        // handled.
        if (4 == variableId) {
            this.bill = (Bill) value;
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            // Notifies observers that property 4 changed; requestRebind then schedules
            // executeBindings instead of running it here.
            notifyPropertyChanged(4);
            requestRebind();
        } else {
            handled = false;
        }
        return handled;
    }

    /** Inflates row_sep_bill and returns its binding. */
    public static BillItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.a2a.bsombanking.R.layout.row_sep_bill, parent, attachToParent);
    }
}
