package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;

import com.a2a.bsombanking.utilities.view.BaseEditText;
import com.a2a.bsombanking.utilities.view.BaseSpinner;

/**
 * Binding that holds only a dirty flag. The flag starts at 0, so d() reports false until g() runs.
 * b() only clears the flag and updates no view.
 */
public final class TransferFormBinding2 extends AbstractInputBinding {

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
        VIEW_IDS.put(2131362641, 1);
        VIEW_IDS.put(2131361971, 2);
        VIEW_IDS.put(2131362038, 3);
    }

    public long mDirtyFlags;

    public TransferFormBinding2(Object bindingComponent, View root, BaseEditText amountInput,
            AppCompatButton submitButton, BaseSpinner spinner) {
        super(bindingComponent, root, amountInput, submitButton, spinner);
    }

    @Override
    public final void g() {
        synchronized(this) {
                mDirtyFlags = 1L;
        }
        p();
    }

    @Override
    public final boolean d() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void b() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean l(int localFieldId, int fieldId, Object object) {
        return false;
    }

    /**
     * Stores nothing and returns true for every variable id.
     */
    @Override
    public final boolean y(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

}
