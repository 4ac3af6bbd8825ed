/*
 * Binds four label strings into the two buttons and two text views of a dialog layout through
 * TextViewUtils.setHtmlText. Each setter stores its label, sets its own dirty bit, notifies the
 * property id and requests a rebind. Later, executeBindings snapshots and clears the bits under
 * the lock. It then updates only the views whose own bit, or the shared full-refresh bit 64, is
 * set. The view fields come from FourButtonBinding, and each mask value ties one setter to one
 * view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import app.binding.adapters.TextViewUtils;

import com.a2a.bsombanking.R;
import com.a2a.bsombanking.dialog.DialogFragment;

public final class DialogBinding extends FourButtonBinding {

    /**
     * Maps the icon view's id to slot 5 of the bindings array used when the layout is mapped.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iconView, 5);
    }

    public DialogBinding(Object bindingComponent, View root, AppCompatButton firstButton, AppCompatButton secondButton, AppCompatImageView iconView, AppCompatTextView firstTextView, AppCompatTextView secondTextView) {
        super(bindingComponent, root, firstButton, secondButton, iconView, firstTextView, secondTextView);
    }

    /**
     * Dirty bits are 2 for labelTwo, 4 for labelFour, 16 for labelThree, 32 for labelOne and 64
     * for a full refresh. The field starts at 0, so nothing is pending until a setter or
     * invalidateAll runs.
     */
    public long dirtyFlags;

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        String labelFour;
        String labelOne;
        String labelThree;
        String labelTwo;
        // Copies and clears the flags under the same lock the setters use. A setter that races
        // with this pass then sets its bit for the next pass instead of having it wiped.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        labelTwo = this.labelTwo;
        labelFour = this.labelFour;
        labelThree = this.labelThree;
        labelOne = this.labelOne;
        // Each mask is one setter's bit plus 64. For example, after only setLabelTwo, dirtyFlags
        // is 2; 2 & 66 is nonzero while 2 & 68, 2 & 80 and 2 & 96 are zero, so only secondButton
        // is updated.
        final long bindingSecondButton = dirtyFlags & 66;
        final long bindingSecondTextView = dirtyFlags & 68;
        final long bindingFirstTextView = dirtyFlags & 80;
        // 96 is 32 | 64, so labelOne reaches firstButton when it changes or on a full refresh.
        if ((dirtyFlags & 96) != 0) {
            TextViewUtils.setHtmlText(this.firstButton, labelOne);
        }
        if (bindingSecondButton != 0L) {
            TextViewUtils.setHtmlText(this.secondButton, labelTwo);
        }
        // labelThree feeds firstTextView and labelFour feeds secondTextView.
        if (bindingFirstTextView != 0L) {
            TextViewUtils.setHtmlText(this.firstTextView, labelThree);
        }
        if (bindingSecondTextView != 0L) {
            TextViewUtils.setHtmlText(this.secondTextView, labelFour);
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
            // Assigns instead of ORing: 64 alone matches all four masks, so the next pass rewrites
            // every view.
            dirtyFlags = 64L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int first, Object object, int second) {
        // No observable fields are tracked, so a field change never marks the binding dirty.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean result = true;
        if (17 == variableId) {
            //noinspection UnusedDeclaration
            Integer iconType = (Integer) variable;
        } else if (10 == variableId) {
            setLabelTwo((String) variable);
        } else if (36 == variableId) {
            setLabelFour((String) variable);
        } else if (15 == variableId) {
            //noinspection unused
            DialogFragment viewModel = (DialogFragment) variable;
        } else if (12 == variableId) {
            setLabelThree((String) variable);
        } else if (7 == variableId) {
            setLabelOne((String) variable);
        } else {
            // Unknown ids return false, so the caller can tell this binding has no such variable.
            result = false;
        }
        return result;
    }

    @Override
    public final void setLabelFour(String labelFour) {
        this.labelFour = labelFour;
        synchronized (this) {
            // Bit 4 is the one the 68 mask tests before writing secondTextView.
            this.dirtyFlags |= 4L;
        }
        // Notifies the same id that setVariable routes here, then asks for a later executeBindings
        // pass.
        notifyPropertyChanged(36);
        requestRebind();
    }

    @Override
    public final void setLabelOne(String labelOne) {
        this.labelOne = labelOne;
        synchronized (this) {
            // Bit 32 is tested by the 96 mask that drives firstButton.
            this.dirtyFlags |= 32L;
        }
        notifyPropertyChanged(7);
        requestRebind();
    }

    @Override
    public final void setLabelThree(String labelThree) {
        this.labelThree = labelThree;
        synchronized (this) {
            // Bit 16 is tested by the 80 mask that drives firstTextView.
            this.dirtyFlags |= 16L;
        }
        notifyPropertyChanged(12);
        requestRebind();
    }

    @Override
    public final void setLabelTwo(String labelTwo) {
        this.labelTwo = labelTwo;
        synchronized (this) {
            // Bit 2 is tested by the 66 mask that drives secondButton.
            this.dirtyFlags |= 2L;
        }
        notifyPropertyChanged(10);
        requestRebind();
    }

}
