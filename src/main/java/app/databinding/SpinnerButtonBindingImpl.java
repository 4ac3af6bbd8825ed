package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.a2a.bsombanking.utilities.view.BaseSpinner;

public final class SpinnerButtonBindingImpl extends SpinnerButtonBinding2 {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362645, 1);
        sViewsWithIds.put(2131362907, 2);
        sViewsWithIds.put(2131362342, 3);
        sViewsWithIds.put(2131362873, 4);
        sViewsWithIds.put(2131362030, 5);
    }

    public long dirtyFlags;

    public SpinnerButtonBindingImpl(Object bindingComponent, View root, AppCompatButton button, RecyclerView recyclerView, BaseSpinner spinner, AppCompatTextView titleText) {
        super(bindingComponent, root, button, recyclerView, spinner, titleText);
    }

    @Override
    public final void b() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final void g() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        p();
    }

    @Override
    public final boolean d() {
        boolean hasPendingBindings;
        synchronized (this) {
            hasPendingBindings = this.dirtyFlags != 0L;
        }
        return hasPendingBindings;
    }

    @Override
    public final boolean l(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final boolean y(int variableId, Object variable) {
        return true;
    }
}
