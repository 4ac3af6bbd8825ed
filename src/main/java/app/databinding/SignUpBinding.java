/*
 * Binds the sign-up layout, which has no variables; it only exposes the two input fields and the
 * confirm button for the fragment to read and wire up. The public constructor has mapBindings fill
 * a 4-slot array by id, and the private one casts slots 1 to 3 into the final fields. Construction
 * ends with invalidateAll, so one pass stays pending until executeBindings, which clears the flag
 * and writes nothing.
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
 * Sign up: user name and password fields and the confirm button.
 */
public class SignUpBinding extends ViewDataBinding {

    /** Views found by id, by binding slot; the other bound views carry binding_N tags. */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // These slots must match the casts in the private constructor, or construction fails on a
        // wrong cast.
        sViewsWithIds.put(R.id.firstInput, 1);
        sViewsWithIds.put(R.id.secondInput, 2);
        sViewsWithIds.put(R.id.btnConfirm, 3);
    }

    public final BaseEditText firstInput;

    public final BaseEditText secondInput;

    public final AppCompatButton btnConfirm;

    /** Bit 0x1 is the full pass asked by invalidateAll; each variable has the next bit. */
    public long mDirtyFlags;

    public SignUpBinding(DataBindingComponent bindingComponent, View root) {
        // 4 is the array length: the root at slot 0 and the three mapped views at slots 1 to 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private SignUpBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields: nothing is observed, so onFieldChange never has work to do.
        super(bindingComponent, root, 0);
        this.firstInput = (BaseEditText) bindings[1];
        this.secondInput = (BaseEditText) bindings[2];
        this.btnConfirm = (AppCompatButton) bindings[3];
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        // Records this binding on the root view so it can be looked up from the view.
        setRootTag(root);
        // Leaves one pass pending, which only clears the flag.
        invalidateAll();
    }

    /** Inflates fragment_sign_up and returns its binding. */
    public static SignUpBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_sign_up, parent, attachToParent);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // With no variables, every id is refused.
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
