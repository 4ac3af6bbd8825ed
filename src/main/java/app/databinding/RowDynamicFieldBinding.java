/*
 * Binds one dynamic bill-field row whose item may be any object. setItem, or setVariable with id
 * 13, stores the item, sets bit 0x2 and schedules a rebind; invalidateAll sets both bits. On a
 * pass the flags are taken and cleared under the lock. Only a BillItem item changes a view: its
 * label goes into the label text. The text field, the spinner and the container are exposed for
 * the caller to show, hide or fill, and no binding here writes to them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.form.BillItem;
import com.a2a.bsombanking.R;
import com.a2a.bsombanking.utilities.view.BaseEditText;
import com.a2a.bsombanking.utilities.view.BaseSpinner;

/**
 * One bill field: its label, and a text field or a spinner depending on its type. The item variable
 * holds the field.
 */
public class RowDynamicFieldBinding extends ViewDataBinding {

    /** Views found by id, by binding slot; the other bound views carry binding_N tags. */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
    }

    public final BaseEditText billEditText;

    public final LinearLayoutCompat container;

    public final BaseSpinner spinner;

    public final AppCompatTextView label;

    private Object item;

    /** Bit 0x1 is the full pass asked by invalidateAll; each variable has the next bit. */
    public long mDirtyFlags;

    /**
     * The views arrive ready-made and no first pass is requested, so the label keeps its inflated
     * text until an item is set or invalidateAll runs.
     */
    public RowDynamicFieldBinding(Object bindingComponent, View root, BaseEditText billEditText, LinearLayoutCompat container, BaseSpinner spinner, AppCompatTextView label) {
        super(bindingComponent, root, 0);
        this.billEditText = billEditText;
        this.container = container;
        this.spinner = spinner;
        this.label = label;
    }

    /** Inflates row_dynamic_field and returns its binding. */
    public static RowDynamicFieldBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.row_dynamic_field, parent, attachToParent);
    }

    public Object getItem() {
        return item;
    }

    public void setItem(Object item) {
        this.item = item;
        synchronized (this) {
            // 0x2 marks the item as changed; executeBindings accepts either bit.
            mDirtyFlags |= 0x2L;
        }
        // 13 is the item's variable id, shared with setVariable.
        notifyPropertyChanged(13);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (13 == variableId) {
            // A cast to Object cannot fail, so any value for id 13 is stored, null included.
            setItem((Object) variable);
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x3L;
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
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The label shows the bill field's own label.
        if ((dirtyFlags & 0x3L) != 0 && item instanceof BillItem) {
            // Any other item type, or null, leaves the label as it was; for example, a String item
            // only clears the flags. A null label blanks the text, because TextView shows null as
            // empty.
            label.setText(((BillItem) item).getLabel());
        }
    }
}
