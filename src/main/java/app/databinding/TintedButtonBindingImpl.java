/*
 * Colours a themed row: setVariable with id 9 stores an int in the inherited mStateIndex, and
 * executeBindings uses that int as a colour for the button's background tint and the three labels'
 * text. Bit 1 of mDirtyFlags marks a new value and bit 2 a full invalidate; either makes the next
 * pass repaint.
 */
package app.databinding;

import android.content.res.ColorStateList;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.button.MaterialButton;

public final class TintedButtonBindingImpl extends MaterialButtonBinding {
    /**
     * 0 after construction, so nothing is pending until setVariable or invalidateAll runs.
     */
    public long mDirtyFlags;

    public TintedButtonBindingImpl(Object obj, View root, MaterialButton button, AppCompatTextView firstLabel, AppCompatTextView secondLabel, AppCompatTextView thirdLabel) {
        super(obj, root, button, firstLabel, secondLabel, thirdLabel);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // The same int goes to all four views, so setVariable(9, c) followed by a pass leaves the
        // button tint and the three label colours equal to c.
        int i = this.mStateIndex;
        if ((dirtyFlags & 3L) != 0L) {
            // View.setBackgroundTintList exists from API 21, so older devices get only the label
            // colours.
            if (android.os.Build.VERSION.SDK_INT >= 21) {
                this.button.setBackgroundTintList(ColorStateList.valueOf(i));
            }
            this.firstLabel.setTextColor(i);
            this.secondLabel.setTextColor(i);
            this.thirdLabel.setTextColor(i);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 is inside mask 3, so the next pass repaints with the current mStateIndex even
            // if no new value was set.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean flag = true;
        if (9 == variableId) {
            // Unboxes the Integer; a null value throws NullPointerException and a non-Integer
            // throws ClassCastException before any flag is set.
            this.mStateIndex = (Integer) variable;
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            notifyPropertyChanged(9);
            requestRebind();
            return flag;
        }
        // Any id other than 9 is reported as not bound.
        flag = false;
        return flag;
    }

    /** Inflates row_theme and returns its binding. */
    public static TintedButtonBindingImpl inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.a2a.bsombanking.R.layout.row_theme, parent, attachToParent);
    }
}
