/*
 * Binds the statement request layout, which has no variables and no bound expressions. mapBindings
 * finds the account spinner, the two date fields and the button under the root; the private
 * constructor casts them into fields, clears the root's tag, tags the root as bound and requests a
 * first pass. Later the binding tracks only whether a pass is pending; each pass clears the flags
 * and changes no view.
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
import com.a2a.bsombanking.utilities.view.BaseSpinner;

/**
 * Statement request: account spinner, from and to dates and the request button.
 */
public class FragmentStatementRequestBinding extends ViewDataBinding {

    /** Views found by id, by binding slot; the other bound views carry binding_N tags. */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot 0 is the root layout, leaving slots 1 to 4 for these views.
        sViewsWithIds.put(R.id.spAccount, 1);
        sViewsWithIds.put(R.id.baseEtFromDate, 2);
        sViewsWithIds.put(R.id.baseEtToDate, 3);
        sViewsWithIds.put(R.id.btnRequest, 4);
    }

    public final BaseSpinner spAccount;

    public final BaseEditText baseEtFromDate;

    public final BaseEditText baseEtToDate;

    public final AppCompatButton btnRequest;

    /** Bit 0x1 is the full pass asked by invalidateAll; each variable has the next bit. */
    public long mDirtyFlags;

    public FragmentStatementRequestBinding(DataBindingComponent bindingComponent, View root) {
        // Five slots, the root and four views; null means there are no included layouts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private FragmentStatementRequestBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // A view of another type at its slot makes its cast throw ClassCastException.
        this.spAccount = (BaseSpinner) bindings[1];
        this.baseEtFromDate = (BaseEditText) bindings[2];
        this.baseEtToDate = (BaseEditText) bindings[3];
        this.btnRequest = (AppCompatButton) bindings[4];
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        // Marks the root as owned by this binding, which DataBindingUtil.getBinding reads.
        setRootTag(root);
        // Leaves bit 0x1 set, so hasPendingBindings is true until the first pass.
        invalidateAll();
    }

    /** Inflates fragment_statement_request and returns its binding. */
    public static FragmentStatementRequestBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_statement_request, parent, attachToParent);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout has no variables, so every id is refused.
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
