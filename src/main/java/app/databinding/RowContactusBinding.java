/*
 * Binds one contact-us row to a Lookup item. setItem, or setVariable with id 27, stores the item,
 * sets dirty bit 0x2 and schedules a rebind; invalidateAll sets both bits. executeBindings takes
 * and clears the flags under the lock. When any bit was set and an item exists, it sets the icon
 * through FormUtils.setContactIcon from the item's English description, then fills the title and
 * value texts.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.a2a.bsombanking.R;
import com.a2a.datasource.lookup.model.Lookup;

import app.binding.ids.FormUtils;

/**
 * One contact channel: its icon, its name and its value, from the item lookup.
 */
public class RowContactusBinding extends ViewDataBinding {

    /** Views found by id, by binding slot; the other bound views carry binding_N tags. */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
    }

    public final ImageView ivIcon;

    public final TextView tvTitle;

    public final TextView tvValue;

    private Lookup item;

    /** Bit 0x1 is the full pass asked by invalidateAll; each variable has the next bit. */
    public long mDirtyFlags;

    /**
     * The views arrive ready-made, so no id map is read and no first pass is requested; no text is
     * bound until setItem or invalidateAll runs.
     */
    public RowContactusBinding(Object bindingComponent, View root, ImageView ivIcon, TextView tvTitle, TextView tvValue) {
        super(bindingComponent, root, 0);
        this.ivIcon = ivIcon;
        this.tvTitle = tvTitle;
        this.tvValue = tvValue;
    }

    /** Inflates row_contactus and returns its binding. */
    public static RowContactusBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.row_contactus, parent, attachToParent);
    }

    public Lookup getItem() {
        return item;
    }

    public void setItem(Lookup item) {
        this.item = item;
        synchronized (this) {
            // 0x2 is the item's bit, the next one after the full-pass bit 0x1.
            mDirtyFlags |= 0x2L;
        }
        // 27 is the item's variable id, the same id setVariable answers to.
        notifyPropertyChanged(27);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (27 == variableId) {
            setItem((Lookup) variable);
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x3 sets both bits, so a full pass also counts as an item change.
            mDirtyFlags = 0x3L;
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
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Lookup item = this.item;
        // Either bit is enough to start the update. With a null item the pass only clears the
        // flags, so the views keep whatever they showed before.
        if ((dirtyFlags & 0x3L) != 0 && item != null) {
            FormUtils.setContactIcon(ivIcon, item.getEDesc());
            // The title comes from Lookup.toString, not from a named getter.
            tvTitle.setText(item.toString());
            tvValue.setText(item.getEValue());
        }
    }
}
