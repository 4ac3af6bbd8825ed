/*
 * Binding for the code-entry screen, whose views carry no expressions. invalidateAll marks bit 2
 * and schedules a pass, and executeBindings only zeroes the flags. setVariable recognises variable
 * id 37 without keeping the value, so no view is changed through this class.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

import com.a2a.bsombanking.otp.viewmodel.OtpViewModel;

import in.aabhasjindal.otptextview.OtpTextView;

public final class OtpVerificationBinding extends OtpBaseBinding {

    /**
     * Maps eight view ids to slots 1 to 8 of a mapBindings array.
     */
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();
    public long dirtyFlags;

    static {
        VIEW_ID_MAP.put(2131362925, 1);
        VIEW_ID_MAP.put(2131362312, 2);
        VIEW_ID_MAP.put(2131362935, 3);
        VIEW_ID_MAP.put(2131362478, 4);
        VIEW_ID_MAP.put(2131362926, 5);
        VIEW_ID_MAP.put(2131362915, 6);
        VIEW_ID_MAP.put(2131362913, 7);
        VIEW_ID_MAP.put(2131362039, 8);
    }

    public OtpVerificationBinding(Object obj, View view, AppCompatButton appCompatButton, OtpTextView otpTextView, AppCompatTextView appCompatTextView, TextView textView, TextView textView2) {
        super(obj, view, appCompatButton, otpTextView, appCompatTextView, textView, textView2);
    }

    @Override
    public final void executeBindings() {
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
            // From this call until the next pass, hasPendingBindings returns true; after
            // executeBindings it returns false again.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        boolean handled = true;
        // Id 37 returns true and any other id returns false. The cast throws ClassCastException
        // when a non-null value of another type is passed.
        if (37 == variableId) {
            // The view model is only type-checked; no view is bound to it.
            OtpViewModel viewModel = (OtpViewModel) value;
        } else {
            handled = false;
        }
        return handled;
    }

    /** Inflates fragment_otp and returns its binding. */
    public static OtpVerificationBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.a2a.bsombanking.R.layout.fragment_otp, parent, attachToParent);
    }
}
