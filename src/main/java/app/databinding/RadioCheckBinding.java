/*
 * Binds the account statement layout, which has no variables; it only exposes six views for the
 * fragment to wire up. The public constructor has mapBindings walk the inflated tree into a 7-slot
 * array, using sViewsWithIds to place each view by id. The private constructor then casts slots 1
 * to 6 into the final fields. Construction ends with invalidateAll, so one pass stays pending
 * until executeBindings, which only clears the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.a2a.bsombanking.R;
import com.a2a.bsombanking.utilities.view.BaseEditText;
import com.a2a.bsombanking.utilities.view.BaseSpinner;

/**
 * Account statement request: the account spinner, the period choice, the date field and Next.
 */
public class RadioCheckBinding extends ViewDataBinding {

    /** Views found by id, by binding slot; the other bound views carry binding_N tags. */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot numbers must match the casts in the private constructor: a view placed in the wrong
        // slot fails its cast during construction.
        sViewsWithIds.put(R.id.spinnerField, 1);
        sViewsWithIds.put(R.id.radioGroup, 2);
        sViewsWithIds.put(R.id.baseEtDate, 3);
        sViewsWithIds.put(R.id.btnNext, 4);
        sViewsWithIds.put(R.id.firstRadio, 5);
        sViewsWithIds.put(R.id.secondRadio, 6);
    }

    public final BaseSpinner spinnerField;

    public final RadioGroup radioGroup;

    public final BaseEditText baseEtDate;

    public final AppCompatButton btnNext;

    public final android.widget.RadioButton firstRadio;

    public final android.widget.RadioButton secondRadio;

    /** Bit 0x1 is the full pass asked by invalidateAll; each variable has the next bit. */
    public long mDirtyFlags;

    public RadioCheckBinding(DataBindingComponent bindingComponent, View root) {
        // 7 is the array length: slot 0 holds the root and slots 1 to 6 hold the mapped views, so
        // no id here may use a slot above 6.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private RadioCheckBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields means nothing is observed, which matches onFieldChange always returning
        // false.
        super(bindingComponent, root, 0);
        this.spinnerField = (BaseSpinner) bindings[1];
        this.radioGroup = (RadioGroup) bindings[2];
        this.baseEtDate = (BaseEditText) bindings[3];
        this.btnNext = (AppCompatButton) bindings[4];
        this.firstRadio = (android.widget.RadioButton) bindings[5];
        this.secondRadio = (android.widget.RadioButton) bindings[6];
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        // Records this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Leaves one pass pending; since nothing is bound, that pass only clears the flag.
        invalidateAll();
    }

    /** Inflates fragment_account_statement and returns its binding. */
    public static RadioCheckBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_account_statement, parent, attachToParent);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist, so every id is refused.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        // The layout has no bound expressions: a pass only clears the flags.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
