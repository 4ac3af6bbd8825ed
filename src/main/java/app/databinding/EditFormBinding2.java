/*
 * Binds a transfer form that has no variables. The constructor finds its views through mapBindings
 * with viewIdMap, hands eleven of them to EditFormBindingBase, clears the tags of the views it
 * binds and requests a first rebind. That pass reads a minimum amount from the lookups held by
 * SessionStore, applies it as validation to amountInput and attaches a layout change listener to
 * contentLayout. Only bit 0 of dirtyFlags is used, so every pass repeats this whole setup.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.ids.FormUtils;
import input.TextInputAdapter;
import app.session.SessionStore;
import app.settings.model.LookupResponse;
import com.a2a.bsombanking.utilities.view.BaseEditText;
import com.a2a.bsombanking.utilities.view.BaseSpinner;
import com.a2a.datasource.lookup.model.Lookup;

public final class EditFormBinding2 extends EditFormBindingBase {

    /**
     * Pairs view ids with bindings array indexes 3 to 14; the array has 15 slots, matching the
     * count passed to mapBindings below.
     */
    public static final SparseIntArray viewIdMap;

    public long dirtyFlags;

    public final LinearLayoutCompat contentLayout;

    static {
        viewIdMap = new SparseIntArray();

        viewIdMap.put(2131362644, 3);

        viewIdMap.put(2131362336, 4);

        viewIdMap.put(2131362878, 5);

        viewIdMap.put(2131362879, 6);

        viewIdMap.put(2131362185, 7);

        viewIdMap.put(2131362182, 8);

        viewIdMap.put(2131362183, 9);

        viewIdMap.put(2131362635, 10);

        viewIdMap.put(2131362184, 11);

        viewIdMap.put(2131362194, 12);

        viewIdMap.put(2131362191, 13);

        viewIdMap.put(2131362028, 14);
    }

    public EditFormBinding2(final DataBindingComponent dataBindingComponent, final View root) {
        // Looks up all 15 views once and passes the array to the private constructor, because the
        // super call must come first and already needs the cast views.
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 15, null, viewIdMap));
    }

    private EditFormBinding2(final DataBindingComponent dataBindingComponent, final View root, final Object[] bindings) {
        // Array order differs from the base parameter order: index 2 becomes amountInput and index
        // 14 confirmButton. If a view in the layout has a different type, these casts throw
        // ClassCastException.
        super(dataBindingComponent, root, (AppCompatButton) bindings[14], (BaseEditText) bindings[2], (BaseEditText) bindings[8], (BaseEditText) bindings[9], (BaseEditText) bindings[11], (BaseEditText) bindings[7], (BaseEditText) bindings[13], (BaseEditText) bindings[12], (BaseSpinner) bindings[10], (BaseSpinner) bindings[3],
            (AppCompatTextView) bindings[6]);
        // invalidateAll at the end of this constructor replaces this value with bit 0 alone.
        this.dirtyFlags = -1L;
        this.amountInput.setTag(null);
        ((FrameLayout) bindings[0]).setTag(null);

        // contentLayout is the view that executeBindings attaches the layout change listener to.
        this.contentLayout = (LinearLayoutCompat) bindings[1];
        this.contentLayout.setTag(null);

        // Links the root view to this binding before requesting the first pass that installs the
        // validation and the listener.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0b1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(final int variableId, final Object variable) {
        // Accepts any id without storing the value, since the layout declares no variables.
        return true;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        long allDirty = dirtyFlags & 0x1L;
        double minimumAmount = 0.0;

        if (allDirty != 0) {
            // minimum amount from the session lookups, 0.0 when not available
            LookupResponse lookupResponse = SessionStore.getLookupResponse();
            Lookup minimumLookup;
            if (lookupResponse != null) {
                minimumLookup = lookupResponse.getSYGMinimumAmount();
            } else {
                minimumLookup = null;
            }
            String minimumValue = minimumLookup != null ? minimumLookup.getEValue() : null;
            // A stored value such as "25" parses to 25.0; text that Double.valueOf cannot parse
            // throws NumberFormatException out of executeBindings.
            Double parsedAmount = minimumValue != null ? Double.valueOf(minimumValue) : null;
            if (parsedAmount != null) {
                minimumAmount = parsedAmount;
            }
        }

        if (allDirty != 0) {
            // Both calls repeat on every full rebind, so the validation picks up a minimum that
            // changed in SessionStore since the previous pass.
            TextInputAdapter.setFormValidation(minimumAmount, 0, 0, this.amountInput);
            FormUtils.attachLayoutChangeListener(this.contentLayout, 2131362028);
        }
    }

    /** Inflates fragment_transfer_to_other_bank and returns its binding. */
    public static EditFormBinding2 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.a2a.bsombanking.R.layout.fragment_transfer_to_other_bank, parent, attachToParent);
    }
}
