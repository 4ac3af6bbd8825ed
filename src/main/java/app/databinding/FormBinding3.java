/*
 * Holds the one-time payment layout's views and a dirty-flag word, with no variables and no bound
 * expressions. The views arrive already found through the constructor, and the static table
 * records the slot of each id. mDirtyFlags starts at 0 and turns nonzero only through
 * invalidateAll; the pass that it schedules only clears it again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.a2a.bsombanking.R;
import com.a2a.bsombanking.utilities.view.BaseSpinner;

/**
 * One-time bill payment: category, biller and service type spinners, the dynamic fields list and
 * the pay button.
 */
public class FormBinding3 extends ViewDataBinding {

    /** Views found by id, by binding slot; the other bound views carry binding_N tags. */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.categoryInput, 2);
        sViewsWithIds.put(R.id.billerInput, 3);
        sViewsWithIds.put(R.id.serviceTypeInput, 4);
        sViewsWithIds.put(R.id.fieldsList, 5);
        sViewsWithIds.put(R.id.optionRadio, 7);
        sViewsWithIds.put(R.id.primaryButton, 9);
    }

    public final AppCompatButton primaryButton;

    public final RadioButton optionRadio;

    public final RecyclerView fieldsList;

    public final BaseSpinner billerInput;

    public final BaseSpinner categoryInput;

    public final BaseSpinner serviceTypeInput;

    /** Bit 0x1 is the full pass asked by invalidateAll; each variable has the next bit. */
    public long mDirtyFlags;

    public FormBinding3(Object bindingComponent, View root, AppCompatButton primaryButton, RadioButton optionRadio, RecyclerView fieldsList, BaseSpinner billerInput, BaseSpinner categoryInput, BaseSpinner serviceTypeInput) {
        // Registers 0 observed fields, so only invalidateAll can make a pass pending; the views
        // are stored as given, with no null check.
        super(bindingComponent, root, 0);
        this.primaryButton = primaryButton;
        this.optionRadio = optionRadio;
        this.fieldsList = fieldsList;
        this.billerInput = billerInput;
        this.categoryInput = categoryInput;
        this.serviceTypeInput = serviceTypeInput;
    }

    /** Inflates fragment_one_time_payment and returns its binding. */
    public static FormBinding3 inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attachToParent false, parent only supplies layout parameters for the inflated root.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_one_time_payment, parent, attachToParent);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is refused, since the layout declares none.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces whatever was set with the full-pass bit alone.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Read under the same lock that invalidateAll and executeBindings write under.
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever asks for a pass.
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
