/*
 * Fills an account row from a DomainAccount. setVariable stores the account, sets bit 1 and calls
 * requestRebind, which schedules executeBindings. executeBindings copies and clears the flags
 * under the lock, then writes the icon, nickname and balance. invalidateAll sets bit 2 instead, so
 * both an account change and a full refresh pass the mask 3 check, and hasPendingBindings reports
 * whether any flag is still set.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.a2a.bsombanking.account.domain.DomainAccount;
import com.a2a.datasource.tabs.home.model.Account;

import app.binding.adapters.TextViewUtils;
import androidx.appcompat.content.res.AppCompatResources;

public final class AccountHeaderBindingImpl extends AccountHeaderBinding {

    /**
     * Maps one view id to slot 4 of the array that ViewDataBinding.mapBindings fills when it scans
     * the layout.
     */
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362311, 4);
    }

    public AccountHeaderBindingImpl(Object bindingComponent, View root, ImageView icon, TextView nameText, TextView balanceText) {
        super(bindingComponent, root, icon, nameText, balanceText);
    }

    @Override
    public final void executeBindings() {
        long j;
        String name;
        String balance;
        Drawable homeProductIcon = null;
        synchronized (this) {
            j = dirtyFlags;
            dirtyFlags = 0L;
        }
        DomainAccount account = this.account;
        long changed = j & 3L;
        Account homeProduct = null;
        if (changed != 0L) {
            if (account != null) {
                balance = account.getBalance();
                homeProduct = account.getAccount();
                name = account.getNickname();
            } else {
                balance = null;
                name = null;
            }
            // The icon depends only on the inner Account's enabled flag; a null account and a null
            // inner Account both count as disabled and select the second drawable id.
            boolean enabled = homeProduct != null && homeProduct.getEnabled();
            if (changed != 0L) {
                j |= enabled ? 8L : 4L;
            }
            homeProductIcon = AppCompatResources.getDrawable(iconView.getContext(), enabled ? 2131231234 : 2131231233);
        } else {
            balance = null;
            name = null;
        }
        // With neither bit set nothing is written, so the views keep their last values; with a
        // null account both texts are set to null.
        if ((j & 3L) != 0L) {
            iconView.setImageDrawable(homeProductIcon);
            TextViewUtils.setHtmlText(nameText, name);
            TextViewUtils.setHtmlText(balanceText, balance);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final boolean onFieldChange(int fieldId, Object o, int index) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object d) {
        // Only variable id 27 is handled; any other id returns false and leaves the account and
        // flags unchanged.
        if (27 == variableId) {
            account = (DomainAccount) d;
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            notifyPropertyChanged(27);
            requestRebind();
            return true;
        }
        return false;
    }

    /** Inflates row_mange_account and returns its binding. */
    public static AccountHeaderBindingImpl inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.a2a.bsombanking.R.layout.row_mange_account, parent, attachToParent);
    }
}
