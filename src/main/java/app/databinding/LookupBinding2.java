/*
 * Binds one Lookup to a single text view in the row_bottom_sheet layout. setVariable with id 27
 * stores the Lookup and sets dirty bit 0x1, and invalidateAll sets bit 0x2. When either bit is
 * set, executeBindings renders the Lookup's toString() as HTML text. No bit is set at
 * construction, so nothing is pending until one of those calls.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import app.binding.adapters.TextViewUtils;

import com.a2a.datasource.lookup.model.Lookup;

public final class LookupBinding2 extends AbstractLookupBinding {

    /**
     * Pending-work bits, guarded by synchronized(this): 0x1 after a new Lookup, 0x2 after
     * invalidateAll.
     */
    public long dirtyFlags;

    public LookupBinding2(Object bindingComponent, View root, AppCompatTextView textView) {
        super(bindingComponent, root, textView);
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        boolean isSetFromInflation = false;
        // Only id 27 is recognised. Other ids return false and leave the stored Lookup and the
        // flags untouched. A value that is not a Lookup throws ClassCastException.
        if (27 == variableId) {
            this.lookup = (Lookup) value;
            synchronized(this) {
                dirtyFlags |= 0x1;
            }
            notifyPropertyChanged(27);
            requestRebind();
            isSetFromInflation = true;
        } else {
            isSetFromInflation = false;
        }
        return isSetFromInflation;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the bits in one locked step means a Lookup set during this pass
        // raises a new bit and gets its own pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String stringValueLookupAudit = null;
        Lookup item = this.lookup;

        // The 0x3 mask catches both sources. After setVariable the flags are 0x1, and 0x1 & 0x3 =
        // 0x1, so the text is refreshed.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null Lookup leaves the string null, and it is still passed to setHtmlText.
                if (item != null) {
                    // read item.toString()
                    stringValueLookupAudit = item.toString();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewUtils.setHtmlText(this.textView, stringValueLookupAudit);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, but 0x2 falls inside the 0x3 mask, so the text is still
                // rebound.
                dirtyFlags = 0x2;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /** Inflates row_bottom_sheet and returns its binding. */
    public static LookupBinding2 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.a2a.bsombanking.R.layout.row_bottom_sheet, parent, attachToParent);
    }
}
