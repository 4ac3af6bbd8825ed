/*
 * Binds a TextResource to a single text view. setVariable stores the holder and sets dirty bit 1,
 * and invalidateAll sets bit 2. Both then call requestRebind, which runs executeBindings later
 * rather than at once. That pass takes and clears the flags under the lock and writes the holder's
 * resource id into amountText. The dirtyFlags field is the only state shared between the thread
 * calling setVariable and the binding pass.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import app.profilesettings.model.TextResource;

public final class AmountTextBinding extends AmountTextBaseBinding {

    /**
     * Bit 1 means a new holder and bit 2 a full refresh; only read or written while holding this
     * object's monitor.
     */
    public long dirtyFlags;

    public AmountTextBinding(Object obj, View view, TextView textView) {
        super(obj, view, textView);
    }

    @Override
    public final void executeBindings() {
        long flags;
        // Copying and zeroing inside the lock means a setVariable that runs during this pass sets
        // its bit on a fresh value and schedules another pass, so its change is not lost.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        TextResource tResource = this.amountHolder;
        // Mask 3 rebinds on either bit. A null holder yields 0, which is not a resource id, so the
        // text is cleared instead.
        int value = (flags & 3) != 0 && tResource != null ? tResource.textResId : 0;
        if ((flags & 3) != 0) {
            if (value != 0) {
                this.amountText.setText(value);
            } else {
                this.amountText.setText("");
            }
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
            // Assigns rather than ORs: pending flags of 1 become 2, which is still non-zero under
            // mask 3, so the stored holder is bound on the next pass anyway.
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
        // Only variable id 32 is handled; any other id returns false and leaves the flags
        // untouched.
        if (32 == variableId) {
            this.amountHolder = (TextResource) value;
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            // Tells observers of this binding that property 32 changed before the rebind is
            // scheduled.
            notifyPropertyChanged(32);
            requestRebind();
        } else {
            handled = false;
        }
        return handled;
    }

    /** Inflates row_profile_service and returns its binding. */
    public static AmountTextBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.a2a.bsombanking.R.layout.row_profile_service, parent, attachToParent);
    }
}
