/*
 * Binds two strings into an error dialog's action button and value text view through
 * TextViewUtils.setHtmlText. setSubtitleText and setTitleText each store the value, set a dirty
 * bit and request a rebind. executeBindings snapshots and clears the bits under the lock. It then
 * updates only the view whose own bit, or the full-refresh bit 8, is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

import app.binding.adapters.TextViewUtils;

import com.a2a.bsombanking.R;
import com.a2a.bsombanking.dialog.ErrorDialogFragment;

public final class ErrorTextBinding extends ButtonTextBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Maps the icon view's id to slot 3 of the bindings array.
        sViewsWithIds.put(R.id.iconView, 3);
    }

    public ErrorTextBinding(Object bindingComponent, View root, AppCompatButton actionButton, AppCompatTextView valueView) {
        super(bindingComponent, root, actionButton, valueView);
    }

    /**
     * Dirty bits are 1 for the subtitle, 4 for the title and 8 for a full refresh; the field
     * starts at 0.
     */
    public long dirtyFlags;

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        String subtitleText;
        String titleText;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        subtitleText = this.subtitleText;
        titleText = this.titleText;
        // 12 is 4 | 8. For example, dirtyFlags 1 makes 1 & 9 nonzero and 1 & 12 zero, so only
        // actionButton changes.
        long textFlags = dirtyFlags & 12;
        if ((dirtyFlags & 9) != 0) {
            // The subtitle value goes to the action button, while the title goes to valueView.
            TextViewUtils.setHtmlText(this.actionButton, subtitleText);
        }
        if (textFlags != 0L) {
            TextViewUtils.setHtmlText(this.valueView, titleText);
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
            // 8 alone matches both masks, so the next pass rewrites both views.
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
        if (10 == variableId) {
            setSubtitleText((String) variable);
        } else if (15 == variableId) {
            //noinspection unused
            ErrorDialogFragment fragment = (ErrorDialogFragment) variable;
        } else if (12 == variableId) {
            setTitleText((String) variable);
        } else {
            // Unknown ids return false, so the caller can tell the variable is not handled here.
            result = false;
        }
        return result;
    }

    @Override
    public final void setSubtitleText(String subtitleText) {
        this.subtitleText = subtitleText;
        synchronized (this) {
            // Bit 1 is the one the 9 mask tests before writing actionButton.
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(10);
        requestRebind();
    }

    @Override
    public final void setTitleText(String titleText) {
        this.titleText = titleText;
        synchronized (this) {
            // Bit 4 is the one the 12 mask tests before writing valueView.
            this.dirtyFlags |= 4L;
        }
        notifyPropertyChanged(12);
        requestRebind();
    }

}
