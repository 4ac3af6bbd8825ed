/*
 * Binds a card limit screen that has no variables. The constructor looks up seven views through
 * mapBindings with viewIdMap, passes four of them to SpinnerBindingBase, keeps the root
 * LinearLayoutCompat as contentLayout and requests a first rebind. Each pass with bit 0 set
 * attaches a layout change listener to contentLayout, passing the same view id that viewIdMap maps
 * to index 6, the view handed to the base as okButton.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.ids.FormUtils;
import com.a2a.bsombanking.utilities.view.BaseSpinner;

public final class SpinnerBinding extends SpinnerBindingBase {

    public static final SparseIntArray viewIdMap;

    /**
     * Starts at -1 so every bit reads as pending until the constructor's invalidateAll replaces it
     * with bit 0.
     */
    public long dirtyFlags = -1L;

    public final LinearLayoutCompat contentLayout;

    static {
        viewIdMap = new SparseIntArray();

        viewIdMap.put(2131362633, 1);

        viewIdMap.put(2131362640, 2);

        viewIdMap.put(2131362522, 3);

        viewIdMap.put(2131362527, 4);

        viewIdMap.put(2131362526, 5);

        viewIdMap.put(2131362036, 6);
    }

    public SpinnerBinding(final DataBindingComponent dataBindingComponent, final View root) {
        // Views are looked up once here because the super call must come first and already needs
        // them cast.
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 7, null, viewIdMap));
    }

    private SpinnerBinding(final DataBindingComponent dataBindingComponent, final View root, final Object[] bindings) {
        // Index 6 becomes okButton, index 4 optionRadio, and indexes 1 and 2 the two spinners; a
        // view of another type at any of these indexes makes construction throw
        // ClassCastException.
        super(dataBindingComponent, root, (AppCompatButton) bindings[6], (AppCompatRadioButton) bindings[4],
            (BaseSpinner) bindings[1], (BaseSpinner) bindings[2]);
        RadioGroup optionsGroup = (RadioGroup) bindings[3];
        AppCompatRadioButton otherRadio = (AppCompatRadioButton) bindings[5];
        this.contentLayout = (LinearLayoutCompat) bindings[0];
        this.contentLayout.setTag(null);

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
        return true;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // Runs on every full rebind, so the listener is attached again each time invalidateAll
            // is called.
            FormUtils.attachLayoutChangeListener(this.contentLayout, 2131362036);
        }
    }

    /** Inflates fragment_change_card_limit and returns its binding. */
    public static SpinnerBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.a2a.bsombanking.R.layout.fragment_change_card_limit, parent, attachToParent);
    }
}
