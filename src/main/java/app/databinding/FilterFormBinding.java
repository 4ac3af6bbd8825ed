/*
 * Binds a transaction filter form and decides, for each of its six inputs, the flag passed to
 * ViewVisibilityUtils.setVisible from the selected amount mode and the enabled flag. The
 * constructor maps the inflated views into a thirteen-slot array, hands them to
 * FilterAmountBinding and schedules a full pass. Each setter records a dirty bit and requests a
 * rebind. executeBindings derives booleans only for the groups whose bits are set, applies them,
 * and on a full refresh also attaches a layout-change listener to the root layout.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.adapters.ViewVisibilityUtils;
import app.binding.ids.FormUtils;

import com.a2a.bsombanking.R;
import com.a2a.bsombanking.utilities.enums.FilterAmount;
import com.a2a.bsombanking.utilities.view.BaseEditText;
import com.a2a.bsombanking.utilities.view.BaseSpinner;

public final class FilterFormBinding extends FilterAmountBinding {

    /**
     * Maps view ids to slots 8 to 12; slots 0 to 7 hold the scroll view, the root layout and the
     * six inputs.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleView, 8);
        sViewsWithIds.put(R.id.radioGroup, 9);
        sViewsWithIds.put(R.id.options2, 10);
        sViewsWithIds.put(R.id.options1, 11);
        sViewsWithIds.put(R.id.frameLayout, 12);
    }

    /**
     * Dirty bits are 1 for the amount, 2 for the enabled flag and 4 for a full refresh. The -1
     * start is replaced by 4 when the constructor calls invalidateAll.
     */
    public long dirtyFlags = -1L;
    public final LinearLayoutCompat rootLayout;

    public FilterFormBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }

    private FilterFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The button is read from the frameLayout slot 12 and the spinners from the options slots
        // 11 and 10; the inputs come from slots 2 to 7 in a shuffled order.
        super(bindingComponent, root,
                (AppCompatButton) bindings[12],
                (BaseEditText) bindings[7],
                (BaseEditText) bindings[3],
                (BaseEditText) bindings[6],
                (BaseEditText) bindings[5],
                (BaseEditText) bindings[2],
                (BaseEditText) bindings[4],
                (BaseSpinner) bindings[11],
                (BaseSpinner) bindings[10],
                (RadioGroup) bindings[9]);
        // Clears the binding tags on the captured views once the fields hold them.
        this.firstInput.setTag(null);
        this.secondInput.setTag(null);
        this.thirdInput.setTag(null);
        this.fourthInput.setTag(null);
        this.fifthInput.setTag(null);
        this.sixthInput.setTag(null);
        ((NestedScrollView) bindings[0]).setTag(null);
        this.rootLayout = (LinearLayoutCompat) bindings[1];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        boolean bindingBetween;
        boolean bindingSpinners;
        boolean firstEditTextVisible;
        boolean isEnabledFlag;
        FilterAmount bindingAmount;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        firstEditTextVisible = false;
        bindingBetween = false;
        bindingSpinners = false;
        bindingAmount = this.amount;
        isEnabledFlag = this.isEnabledFlag;
        // 5 is 1 | 4, so amount-driven flags are recomputed when the amount changes or on a full
        // refresh.
        long amountFlags = dirtyFlags & 5;
        if (amountFlags != 0L) {
            bindingSpinners = bindingAmount == FilterAmount.BETWEEN;
            // True only when the amount is neither BETWEEN nor ALL. For example, BETWEEN gives
            // false, ALL gives false, and any other value, including null, gives true.
            firstEditTextVisible = ((bindingAmount == FilterAmount.BETWEEN) ? false : true) & ((bindingAmount != FilterAmount.ALL) ? true : false);
            // thirdInput and fourthInput share the BETWEEN test, so they always get the same flag.
            bindingBetween = bindingSpinners;
        }
        boolean otherEditTextsVisible = false;
        // 6 is 2 | 4, the mask for the enabled-flag group.
        long enabledFlags = dirtyFlags & 6;
        if (enabledFlags != 0L) {
            // fifthInput gets the inverse of the flag, so it never gets the same value as
            // secondInput and sixthInput.
            otherEditTextsVisible = !isEnabledFlag;
        }
        // Views are touched only inside their group's mask, so a group that did not change keeps
        // the values set by an earlier pass.
        if (amountFlags != 0L) {
            ViewVisibilityUtils.setVisible(this.firstInput, firstEditTextVisible);
            ViewVisibilityUtils.setVisible(this.thirdInput, bindingSpinners);
            ViewVisibilityUtils.setVisible(this.fourthInput, bindingBetween);
        }
        if (enabledFlags != 0L) {
            ViewVisibilityUtils.setVisible(this.secondInput, isEnabledFlag);
            ViewVisibilityUtils.setVisible(this.fifthInput, otherEditTextsVisible);
            ViewVisibilityUtils.setVisible(this.sixthInput, isEnabledFlag);
        }
        // Bit 4 comes only from invalidateAll, so the listener call runs on full refreshes,
        // including the first pass after construction.
        if ((dirtyFlags & 4) != 0) {
            FormUtils.attachLayoutChangeListener(this.rootLayout, R.id.frameLayout);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int first, Object object, int second) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean result = true;
        if (14 == variableId) {
            setAmount((FilterAmount) variable);
        } else if (22 == variableId) {
            // Unboxing means a null value for this id throws NullPointerException.
            setIsEnabled((boolean) variable);
        } else {
            result = false;
        }
        return result;
    }

    @Override
    public final void setAmount(FilterAmount amount) {
        this.amount = amount;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        // Notifies id 14, the same id that setVariable maps to the amount.
        notifyPropertyChanged(14);
        requestRebind();
    }

    @Override
    public final void setIsEnabled(boolean isEnabledFlag) {
        this.isEnabledFlag = isEnabledFlag;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        // Notifies id 22, matching the id setVariable routes to setIsEnabled.
        notifyPropertyChanged(22);
        requestRebind();
    }

    /** Inflates fragment_filter_transactions and returns its binding. */
    public static FilterFormBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.a2a.bsombanking.R.layout.fragment_filter_transactions, parent, attachToParent);
    }
}
