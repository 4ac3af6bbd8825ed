/*
 * Binds the change password layout, which has no variables and no bound expressions. The public
 * constructor walks the root with mapBindings to find the views; the private one casts them into
 * fields, clears the root's tag, marks the root as bound and asks for a first pass. After that the
 * class only tracks whether a pass is pending, and each pass clears the flags without touching a
 * view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.a2a.bsombanking.R;
import com.a2a.bsombanking.utilities.view.BaseEditText;

/**
 * Change password: current, new and repeated password and the change button.
 */
public class EditFormBinding3 extends ViewDataBinding {

    /** Views found by id, by binding slot; the other bound views carry binding_N tags. */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot 0 holds the root layout, so the four views take slots 1 to 4.
        sViewsWithIds.put(R.id.baseEtOldPassword, 1);
        sViewsWithIds.put(R.id.baseEtNewPassword, 2);
        sViewsWithIds.put(R.id.baseEtConfirmPassword, 3);
        sViewsWithIds.put(R.id.btnChange, 4);
    }

    public final BaseEditText baseEtOldPassword;

    public final BaseEditText baseEtNewPassword;

    public final BaseEditText baseEtConfirmPassword;

    public final AppCompatButton btnChange;

    /** Bit 0x1 is the full pass asked by invalidateAll; each variable has the next bit. */
    public long mDirtyFlags;

    public EditFormBinding3(DataBindingComponent bindingComponent, View root) {
        // Five slots, the root plus four views; the null means there are no included layouts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private EditFormBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Each cast expects that view type at that slot and throws ClassCastException otherwise.
        this.baseEtOldPassword = (BaseEditText) bindings[1];
        this.baseEtNewPassword = (BaseEditText) bindings[2];
        this.baseEtConfirmPassword = (BaseEditText) bindings[3];
        this.btnChange = (AppCompatButton) bindings[4];
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        // Tags the root with this binding so DataBindingUtil.getBinding can return it later.
        setRootTag(root);
        // Sets the full-pass bit, so hasPendingBindings is true until the first pass runs.
        invalidateAll();
    }

    /** Inflates fragment_change_password and returns its binding. */
    public static EditFormBinding3 inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_change_password, parent, attachToParent);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables here, so every id is refused.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The layout has no bound expressions: a pass only clears the flags.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
