/*
 * Binds a form whose edit fields, spinners and labels get their setVisible flags from two
 * booleans, and whose two labels take one of two string resources depending on a text mode value.
 * The constructor maps the inflated views into an eighteen-slot array, passes nine of them to
 * EditTextSpinnerBinding, clears their binding tags and schedules a full pass. The three variables
 * are written through setVariable or the public setters, and each write sets one dirty bit.
 * executeBindings recomputes and applies only the groups whose bits are set, while input filters,
 * validation and a layout listener are set up on full refreshes.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.adapters.TextViewUtils;
import app.binding.adapters.ViewVisibilityUtils;
import app.binding.ids.FormUtils;
import input.TextInputAdapter;

import com.a2a.bsombanking.R;
import com.a2a.bsombanking.utilities.view.BaseEditText;
import com.a2a.bsombanking.utilities.view.BaseSpinner;

public final class TabsBinding extends EditTextSpinnerBinding {

    /**
     * Maps ids to slots 11 to 17; these views are located in the layout but not kept in fields
     * here.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.options, 11);
        sViewsWithIds.put(R.id.tabItem, 12);
        sViewsWithIds.put(R.id.tabLayout, 13);
        sViewsWithIds.put(R.id.tabItem02, 14);
        sViewsWithIds.put(R.id.labelView1, 15);
        sViewsWithIds.put(R.id.labelView2, 16);
        sViewsWithIds.put(R.id.actionButton, 17);
    }

    /**
     * Dirty bits are 1 for flagA, 2 for flagB, 4 for the text and 8 for a full refresh. The -1
     * start is replaced by 8 when the constructor calls invalidateAll.
     */
    public long dirtyFlags = -1L;
    public final LinearLayoutCompat rootLayout;

    public TabsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, null, sViewsWithIds));
    }

    private TabsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 2 to 10 hold the views passed up, in an order that differs from the argument
        // order.
        super(bindingComponent, root,
                (BaseEditText) bindings[10],
                (BaseEditText) bindings[7],
                (BaseEditText) bindings[8],
                (BaseEditText) bindings[9],
                (BaseSpinner) bindings[6],
                (BaseSpinner) bindings[4],
                (AppCompatTextView) bindings[5],
                (AppCompatTextView) bindings[3],
                (AppCompatTextView) bindings[2]);
        this.firstEdit.setTag(null);
        this.secondEdit.setTag(null);
        this.thirdEdit.setTag(null);
        this.fourthEdit.setTag(null);
        ((NestedScrollView) bindings[0]).setTag(null);
        this.rootLayout = (LinearLayoutCompat) bindings[1];
        this.rootLayout.setTag(null);
        this.firstSpinner.setTag(null);
        this.secondSpinner.setTag(null);
        this.firstLabel.setTag(null);
        this.secondLabel.setTag(null);
        this.thirdLabel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        boolean flagA;
        boolean flagB;
        String text;
        boolean flagAOnlyVisible;
        boolean secondEditVisible;
        boolean neitherFlagVisible;
        String secondLabelIfP2P;
        String thirdLabelIfP2P;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        flagA = this.flagA;
        flagB = this.flagB;
        text = this.text;
        // 0xb is 1 | 2 | 8: both flags feed these booleans, so a change to either one triggers the
        // recompute.
        if ((dirtyFlags & 0xb) != 0L) {
            boolean flagBUnset = !flagB;
            // Worked cases: flagA true and flagB false gives flagAOnly true and neither false;
            // both false gives neither true; flagB true makes both false regardless of flagA.
            flagAOnlyVisible = flagA & flagBUnset;
            neitherFlagVisible = !flagA & flagBUnset;
            secondEditVisible = flagAOnlyVisible;
        } else {
            flagAOnlyVisible = false;
            secondEditVisible = false;
            neitherFlagVisible = false;
        }
        // 0xc is 4 | 8, so the label strings are recomputed when the text changes or on a full
        // refresh.
        long textFlags = dirtyFlags & 0xc;
        if (textFlags != 0L) {
            // the label texts depend on whether the screen is in "SendPayment" mode
            boolean dataTypeIsP2P = "SendPayment".equals(text);
            if (textFlags != 0L) {
                dirtyFlags |= (dataTypeIsP2P) ? 160L : 80L;
            }
            // A null text does not equal the mode string, so it picks the second resource id of
            // each pair.
            secondLabelIfP2P = this.secondLabel.getResources().getString(dataTypeIsP2P ? 2132017307 : 2132018223);
            thirdLabelIfP2P = dataTypeIsP2P ? this.thirdLabel.getResources().getString(2132017647) : this.thirdLabel.getResources().getString(2132018446);
        } else {
            secondLabelIfP2P = null;
            thirdLabelIfP2P = null;
        }
        // flagA alone gives true for secondEdit, fourthEdit, firstSpinner and firstLabel and false
        // for firstEdit and thirdEdit. Neither flag gives the reverse, and flagB gives false for
        // all six.
        if ((dirtyFlags & 0xb) != 0) {
            ViewVisibilityUtils.setVisible(this.firstEdit, neitherFlagVisible);
            ViewVisibilityUtils.setVisible(this.secondEdit, secondEditVisible);
            ViewVisibilityUtils.setVisible(this.thirdEdit, neitherFlagVisible);
            ViewVisibilityUtils.setVisible(this.fourthEdit, flagAOnlyVisible);
            ViewVisibilityUtils.setVisible(this.firstSpinner, secondEditVisible);
            ViewVisibilityUtils.setVisible(this.firstLabel, secondEditVisible);
        }
        // Bit 8 comes only from invalidateAll, so the caps filters, validation and listener calls
        // repeat on every full refresh, including the first pass after construction.
        if ((dirtyFlags & 8) != 0) {
            FormUtils.addAllCapsFilter(this.secondEdit);
            FormUtils.addAllCapsFilter(this.thirdEdit);
            // Applies validation with fixed arguments to thirdEdit only.
            TextInputAdapter.setFormValidation(0.0d, 30, 30, this.thirdEdit);
            FormUtils.attachLayoutChangeListener(this.rootLayout, R.id.actionButton);
        }
        // 0xa is 2 | 8: secondSpinner and secondLabel take flagB directly, independent of flagA.
        if ((dirtyFlags & 0xa) != 0) {
            ViewVisibilityUtils.setVisible(this.secondSpinner, flagB);
            ViewVisibilityUtils.setVisible(this.secondLabel, flagB);
        }
        // 12 equals the 0xc mask above, so both strings were computed from the resources whenever
        // this branch runs.
        if ((dirtyFlags & 12) != 0) {
            TextViewUtils.setHtmlText(this.secondLabel, secondLabelIfP2P);
            TextViewUtils.setHtmlText(this.thirdLabel, thirdLabelIfP2P);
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
            // 8 alone satisfies every mask in executeBindings, so the next pass refreshes all
            // views and repeats the setup.
            dirtyFlags = 8L;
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
        // flagA is written inline instead of through a setter; it sets bit 1 and notifies id 6.
        if (6 == variableId) {
            boolean flag = (boolean) variable;
            this.flagA = flag;
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            notifyPropertyChanged(6);
            requestRebind();
        } else if (34 == variableId) {
            // Id 34 is routed to setIsEnabled, which writes flagB.
            setIsEnabled((boolean) variable);
        } else if (33 == variableId) {
            setText((String) variable);
        } else {
            // Unknown ids return false.
            result = false;
        }
        return result;
    }

    /**
     * Writes flagB, sets bit 2 and notifies id 34. A true value gives false to the six flag-driven
     * views and true to secondSpinner and secondLabel.
     */
    public final void setIsEnabled(boolean flag) {
        this.flagB = flag;
        synchronized (this) {
            dirtyFlags |= 2;
        }
        notifyPropertyChanged(34);
        requestRebind();
    }

    /**
     * Sets bit 4 so the next pass picks both label strings again from the new text.
     */
    public final void setText(String text) {
        this.text = text;
        synchronized (this) {
            dirtyFlags |= 4;
        }
        notifyPropertyChanged(33);
        requestRebind();
    }
}
