/*
 * Concrete binding for the fragment_reload_card layout, with no bound variables. The public
 * constructor maps the layout's views into a 12-slot array once and hands slots to the abstract
 * base. It keeps slot 0 as the root ConstraintLayout and marks the binding dirty. The first
 * executeBindings then passes the root layout and the confirm view id to
 * FormUtils.attachLayoutChangeListener. Later passes do nothing unless invalidateAll is called
 * again, because setVariable sets no bits.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.ids.FormUtils;

import com.a2a.bsombanking.R;
import com.a2a.bsombanking.utilities.view.BaseEditText;
import com.a2a.bsombanking.utilities.view.BaseSpinner;

public final class EditFormBinding4 extends AbstractEditFormBinding {

    /**
     * View id to slot index. Slots 1 to 11 here, plus slot 0 for the root, account for the 12
     * passed to mapBindings.
     */
    public static final SparseIntArray VIEW_IDS;
    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.components, 1);
        VIEW_IDS.put(R.id.number, 2);
        VIEW_IDS.put(R.id.category, 3);
        VIEW_IDS.put(R.id.date, 4);
        VIEW_IDS.put(R.id.name, 5);
        VIEW_IDS.put(R.id.edit_containers, 6);
        VIEW_IDS.put(R.id.start, 7);
        VIEW_IDS.put(R.id.end, 8);
        VIEW_IDS.put(R.id.amount, 9);
        VIEW_IDS.put(R.id.hint, 10);
        VIEW_IDS.put(R.id.confirm, 11);
    }

    public final ConstraintLayout rootLayout;

    public long dirtyFlags;

    public EditFormBinding4(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree and returns a 12-element array indexed by VIEW_IDS,
        // which the private constructor then unpacks.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, VIEW_IDS));
    }

    // The views are looked up once and shared by the super call and the root layout
    private EditFormBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go to the base in its parameter order: 11 (confirm) as actionButton, 9 (amount)
        // and 6 (edit_containers) as the two edits, 3 (category) as the spinner, and 10 (hint), 5
        // (name) and 8 (end) as labelView, valueView and hintView. A view of a different class
        // fails its cast with ClassCastException here.
        super(bindingComponent, root, (AppCompatButton)bindings[11], (BaseEditText)bindings[9], (BaseEditText)bindings[6], (BaseSpinner)bindings[3], (AppCompatTextView)bindings[10], (AppCompatTextView)bindings[5], (AppCompatTextView)bindings[8]);
        // -1L is overwritten a few statements later by invalidateAll, which leaves only bit 0x1.
        dirtyFlags = -1L;
        rootLayout = ((ConstraintLayout)bindings[0]);
        // The layout tag on the root is cleared, and setRootTag then stores this binding on root,
        // where DataBindingUtil.getBinding can find it.
        rootLayout.setTag(null);
        setRootTag(root);
        // Sets bit 0x1 and schedules the first bind pass, which attaches the layout change
        // listener.
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Accepts any id and keeps nothing, since this binding has no variable fields.
        return true;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Only bit 0x1 matters here, and only invalidateAll sets it. The listener is therefore
        // attached on the first pass and again after each invalidateAll call.
        if ((dirtyFlags & 0x1) != 0) {
                FormUtils.attachLayoutChangeListener(this.rootLayout, R.id.confirm);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /** Inflates fragment_reload_card and returns its binding. */
    public static EditFormBinding4 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.a2a.bsombanking.R.layout.fragment_reload_card, parent, attachToParent);
    }
}
