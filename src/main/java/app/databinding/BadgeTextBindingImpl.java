/*
 * Binds the title resource of an AccountTypeFilters holder into one text view, using the same flag
 * cycle as the other bindings here: setVariable sets bit 1, invalidateAll sets bit 2, and
 * executeBindings takes and clears the flags under the lock before writing.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import filters.AccountTypeFilters;

/**
 * Binds one variable, dataHolder. Its title resource goes into titleText.
 */
public final class BadgeTextBindingImpl extends SingleTextBinding {

    /**
     * View-id to slot table read by ViewDataBinding.mapBindings; its one entry goes to slot 2.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362309, 2);
    }

    public long dirtyFlags;

    public BadgeTextBindingImpl(Object bindingComponent, View root, AppCompatTextView titleText) {
        super(bindingComponent, root, titleText);
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        AccountTypeFilters accountTypeFilters = dataHolder;
        // textRes is 0 when nothing changed or when dataHolder is null.
        int textRes = (((j & 3L) == 0L || accountTypeFilters == null) ? 0 : accountTypeFilters.getTitleRes());
        // A zero resource is skipped rather than cleared, so a null holder leaves titleText
        // showing its previous text.
        if ((j & 3L) != 0L && textRes != 0) {
            titleText.setText(textRes);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        boolean hasPendingBindings;
        synchronized (this) {
            hasPendingBindings = this.dirtyFlags != 0L;
        }
        return hasPendingBindings;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Id 27 is the only variable; other ids return false without touching dataHolder or the
        // flags.
        if (27 != variableId) {
            return false;
        }
        dataHolder = (AccountTypeFilters) variable;
        // The flag is set before requestRebind, so the scheduled executeBindings sees the change.
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(27);
        requestRebind();
        return true;
    }

    /** Inflates row_manage_menu and returns its binding. */
    public static BadgeTextBindingImpl inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.a2a.bsombanking.R.layout.row_manage_menu, parent, attachToParent);
    }
}
