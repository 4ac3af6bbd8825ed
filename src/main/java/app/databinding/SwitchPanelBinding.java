/*
 * Binding for a screen of two switches with no bound expressions. invalidateAll sets bit 1 and
 * schedules a pass, and executeBindings only clears it. setVariable accepts every id without
 * storing it, so the switch state is left to the caller.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.SwitchCompat;

public final class SwitchPanelBinding extends SwitchPairBaseBinding {

    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();
    public long dirtyFlags;

    static {
        // Maps two view ids to slots 1 and 2 of a mapBindings array.
        VIEW_ID_MAP.put(2131362694, 1);
        VIEW_ID_MAP.put(2131362692, 2);
    }

    public SwitchPanelBinding(Object obj, View view, SwitchCompat switchCompat, SwitchCompat switchCompat2) {
        // Takes the two switches already found, so no view lookup happens here.
        super(obj, view, switchCompat, switchCompat2);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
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
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so this always reports that no rebind is needed.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        return true;
    }

    /** Inflates fragment_change_language and returns its binding. */
    public static SwitchPanelBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.a2a.bsombanking.R.layout.fragment_change_language, parent, attachToParent);
    }
}
