/*
 * Binds a two-input form inside a scroll view. The constructor maps seven view slots once. It
 * passes the button from slot 6 and the inputs from slots 2 and 3 to the base class, keeps slot 1
 * as contentLayout, and calls invalidateAll. The only binding work runs once bit 1 is set and
 * hands contentLayout and the button's id to FormUtils.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.a2a.bsombanking.utilities.view.BaseEditText;

import app.binding.ids.FormUtils;

public final class EditTextPairFormBinding extends EditTextPairBaseBinding {

    /**
     * View ids here fill slots 2 to 6; slot 0, the scroll view, and slot 1, contentLayout, are
     * filled from binding tags.
     */
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();
    public final LinearLayoutCompat contentLayout;
    public long dirtyFlags;

    static {
        VIEW_ID_MAP.put(2131361977, 2);
        VIEW_ID_MAP.put(2131362180, 3);
        VIEW_ID_MAP.put(2131361982, 4);
        VIEW_ID_MAP.put(2131362341, 5);
        VIEW_ID_MAP.put(2131362018, 6);
    }

    public EditTextPairFormBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, null, VIEW_ID_MAP));
    }

    private EditTextPairFormBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(view, (AppCompatButton) bindings[6], (BaseEditText) bindings[2], (BaseEditText) bindings[3], bindingComponent);
        BaseEditText baseEditText = (BaseEditText) bindings[4];
        LinearLayout linearLayout = (LinearLayout) bindings[5];
        ScrollView scrollView = (ScrollView) bindings[0];
        // The -1 start value is replaced with 1 by invalidateAll at the end of the constructor.
        this.dirtyFlags = -1;
        scrollView.setTag(null);
        this.contentLayout = (LinearLayoutCompat) bindings[1];
        this.contentLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((flags & 1) != 0) {
            // 2131362018 is the id mapped to slot 6 above, which is passed to the base class as
            // the confirm button.
            FormUtils.attachLayoutChangeListener(this.contentLayout, 2131362018);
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
        // Every variable id is reported as handled, though none is stored.
        return true;
    }
}
