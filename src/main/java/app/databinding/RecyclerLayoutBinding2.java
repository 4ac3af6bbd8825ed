/*
 * Concrete binding for the fragment_quick_transfer layout that exposes its RecyclerView and binds
 * no data. The public constructor maps the views into a two-slot array and gives slot 1 to the
 * base as recyclerView. It then tags the root with this binding and marks it dirty.
 * executeBindings only clears the bits, so every pass leaves the views unchanged.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.a2a.bsombanking.R;

public final class RecyclerLayoutBinding2 extends AbstractRecyclerLayoutBinding {

    public static final SparseIntArray VIEW_IDS;
    static {
        VIEW_IDS = new SparseIntArray();
        // list goes to slot 1. Slot 0 is the root, hence the count of 2 passed to mapBindings.
        VIEW_IDS.put(R.id.list, 1);
    }

    public long dirtyFlags;

    public RecyclerLayoutBinding2(DataBindingComponent bindingComponent, View root) {
        // mapBindings returns the views indexed by VIEW_IDS so the private constructor can unpack
        // them once.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, VIEW_IDS));
    }

    // The views are looked up once and shared by the super call and the root layout
    private RecyclerLayoutBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A view in slot 1 that is not a RecyclerView fails the cast with ClassCastException
        // during construction.
        super(bindingComponent, root, (RecyclerView)bindings[1]);
        // Overwritten with 0x1 by invalidateAll at the end of the constructor.
        dirtyFlags = -1L;
        ((ConstraintLayout)bindings[0]).setTag(null);
        // After the root's layout tag is cleared, setRootTag stores this binding on root so it can
        // be looked up from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Accepts every id and stores nothing.
        return true;
    }

    @Override
    public final void executeBindings() {
        // Clearing the bits is the whole pass, and it is what makes hasPendingBindings report
        // false afterwards.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1;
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

    /** Inflates fragment_quick_transfer and returns its binding. */
    public static RecyclerLayoutBinding2 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.a2a.bsombanking.R.layout.fragment_quick_transfer, parent, attachToParent);
    }
}
