/*
 * Binding for a screen with a title and a list under a LinearLayout root, with no bound
 * expressions. The constructor maps three view slots and hands slots 1 and 2 to
 * RecyclerTextBaseBinding. It then clears the root's tag and registers itself on the root. The
 * flags only record whether a pass is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerLayoutBinding extends RecyclerTextBaseBinding {

    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();
    public long dirtyFlags;

    static {
        // Ids fill slot 1, cast to the list, and slot 2, cast to the title; slot 0 is the root.
        VIEW_ID_MAP.put(2131362564, 1);
        VIEW_ID_MAP.put(2131362873, 2);
    }

    public RecyclerLayoutBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, VIEW_ID_MAP));
    }

    private RecyclerLayoutBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (RecyclerView) bindings[1], (AppCompatTextView) bindings[2]);
        LinearLayout linearLayout = (LinearLayout) bindings[0];
        // Starts at -1 so the binding reads as pending; invalidateAll then sets it to 1 straight
        // away.
        this.dirtyFlags = -1;
        linearLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // No view depends on data, so a pass only clears the flags.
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
        // Accepts every variable id without storing it.
        return true;
    }

    /** Inflates fragment_pending_transfer and returns its binding. */
    public static RecyclerLayoutBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.a2a.bsombanking.R.layout.fragment_pending_transfer, parent, attachToParent);
    }
}
