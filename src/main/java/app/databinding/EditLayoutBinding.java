/*
 * Binds a single-input form whose text is prefilled from the stored customer profile. The
 * constructor maps four view slots and passes the button and edit text to
 * EditTextButtonBaseBinding. It keeps slot 1 as the container and calls invalidateAll, which sets
 * bit 1. The later binding pass reads the e-mail from SessionStore and writes it into the edit
 * text through TextInputAdapter. It then hands the container to FormUtils together with the
 * button's id.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.a2a.bsombanking.utilities.view.BaseEditText;

import app.binding.ids.FormUtils;
import input.TextInputAdapter;
import app.session.SessionStore;

public final class EditLayoutBinding extends EditTextButtonBaseBinding {

    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();
    public final LinearLayout containerLayout;
    public long dirtyFlags;

    static {
        // Only slot 3 is found by id; slots 0 to 2 are filled from binding tags.
        VIEW_ID_MAP.put(2131362042, 3);
    }

    public EditLayoutBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, VIEW_ID_MAP));
    }

    private EditLayoutBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Arguments follow the base constructor's own order: root, the button from slot 3, the
        // edit text from slot 2, then the binding component.
        super(view, (AppCompatButton) bindings[3], (BaseEditText) bindings[2], bindingComponent);
        ScrollView scrollView = (ScrollView) bindings[0];
        this.dirtyFlags = -1;
        this.editText.setTag(null);
        scrollView.setTag(null);
        this.containerLayout = (LinearLayout) bindings[1];
        this.containerLayout.setTag(null);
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
        String prefillText;
        if ((flags & 1) != 0) {
            // The e-mail is read afresh on each full pass, so a later invalidateAll picks up a
            // changed profile.
            prefillText = SessionStore.getCustProfile().getEMail();
        } else {
            prefillText = null;
        }
        if ((flags & 1) != 0) {
            TextInputAdapter.setText(this.editText, prefillText);
            // 2131362042 is the id this class maps to slot 3, which becomes actionButton, so the
            // listener is set up against that button's id.
            FormUtils.attachLayoutChangeListener(this.containerLayout, 2131362042);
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
        // Accepts every variable id without storing anything; the text comes only from
        // SessionStore.
        return true;
    }

    /** Inflates fragment_update_email and returns its binding. */
    public static EditLayoutBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.a2a.bsombanking.R.layout.fragment_update_email, parent, attachToParent);
    }
}
