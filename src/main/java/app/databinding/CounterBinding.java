/*
 * Binds an Integer count to a text view; countValue and countText come from CountBindingBase.
 * setVariable stores the count under id 32 and sets bit 1, and invalidateAll sets bit 2.
 * executeBindings takes and clears both bits under the lock before writing the number.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class CounterBinding extends CountBindingBase {

    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();
    /**
     * Dirty bits for a new count (1) and a full refresh (2), guarded by this object's monitor.
     */
    public long dirtyFlags;

    static {
        VIEW_ID_MAP.put(2131362566, 2);
    }

    public CounterBinding(Object obj, View view, RecyclerView recyclerView, TextView textView) {
        super(obj, view, recyclerView, textView);
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Integer num = this.countValue;
        int value = 0;
        // Unboxes only when a pass is due and the count is non-null; a null count leaves value at
        // 0.
        if ((flags & 3) != 0 && num != null) {
            value = num;
        }
        if ((flags & 3) != 0) {
            // This calls the int overload of TextView.setText, which treats its argument as a
            // string resource id.
            this.countText.setText(value);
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
        // Any id other than 32 returns false without touching the count or the flags.
        if (32 == variableId) {
            this.countValue = (Integer) value;
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            // Notifies observers of property 32 before scheduling the rebind.
            notifyPropertyChanged(32);
            requestRebind();
        } else {
            handled = false;
        }
        return handled;
    }

    /** Inflates row_profile_section and returns its binding. */
    public static CounterBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.a2a.bsombanking.R.layout.row_profile_section, parent, attachToParent);
    }
}
