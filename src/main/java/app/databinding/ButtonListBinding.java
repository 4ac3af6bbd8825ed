/*
 * Binding for a screen whose views carry no bound expressions. executeBindings only clears the
 * dirty flags, and setVariable accepts any variable without storing it. The flags exist so that
 * hasPendingBindings reports true between invalidateAll and the next pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

public final class ButtonListBinding extends ButtonListBaseBinding {

    /**
     * Maps three view ids to slots 1 to 3 of a mapBindings array.
     */
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();
    public long dirtyFlags;

    static {
        VIEW_ID_MAP.put(2131362347, 1);
        VIEW_ID_MAP.put(2131362873, 2);
        VIEW_ID_MAP.put(2131362032, 3);
    }

    public ButtonListBinding(Object obj, View view, AppCompatButton appCompatButton, RecyclerView recyclerView, AppCompatTextView appCompatTextView) {
        super(obj, view, appCompatButton, recyclerView, appCompatTextView);
    }

    @Override
    public final void executeBindings() {
        // Clears the flag set by invalidateAll; no view is written, so the views keep whatever the
        // layout or the caller gave them.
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
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Returns true for every id even though nothing is stored, so callers see each variable as
        // handled.
        return true;
    }

    /** Inflates fragment_trash and returns its binding. */
    public static ButtonListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.a2a.bsombanking.R.layout.fragment_trash, parent, attachToParent);
    }
}
