/*
 * Binds the account details layout to one variable, account. setAccount records the value, sets
 * bit 0x2 and schedules a rebind; executeBindings then takes and clears the flags under the object
 * lock and writes the nickname into tvAccountName. Views arrive already found through the
 * constructor.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.a2a.bsombanking.R;
import com.a2a.bsombanking.account.domain.DomainAccount;

import databinding.IncludedAccountBinding;

/**
 * Account details: the account header (an included toolbar), the transactions title and list, and
 * the filter icon. The account variable is kept for the header.
 */
public class AccountCardBinding extends ViewDataBinding {

    /** Views found by id, by binding slot; the other bound views carry binding_N tags. */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /** The header (slot 4) is laid out in place and bound by IncludedAccountBinding.bind, so no include table. */
    public static final Object sIncludes = null;

    static {
        sViewsWithIds.put(R.id.tvTransactionsTitle, 5);
        sViewsWithIds.put(R.id.rvTransactions, 6);
    }

    public final IncludedAccountBinding toolbar;

    /** The header's binding, linked back to this one by the mapper. */
    public final ViewDataBinding accountInclude;

    public final AppCompatImageView ivTransactionFilter;

    public final RecyclerView rvTransactions;

    public final TextView tvTransactionsTitle;

    public final AppCompatTextView tvAccountName;

    /** The empty-list label under the transactions; looked up by id, it takes no binding slot. */
    public final TextView tvEmptyList;

    private DomainAccount account;

    /** Bit 0x1 is the full pass asked by invalidateAll; each variable has the next bit. */
    public long mDirtyFlags;

    /**
     * mDirtyFlags starts at 0 here, so nothing is pending until setAccount or invalidateAll runs.
     */
    public AccountCardBinding(Object bindingComponent, View root, IncludedAccountBinding toolbar, AppCompatImageView ivTransactionFilter, RecyclerView rvTransactions, TextView tvTransactionsTitle, AppCompatTextView tvAccountName) {
        super(bindingComponent, root, 0);
        this.toolbar = toolbar;
        // Both fields hold the same header binding object.
        this.accountInclude = toolbar;
        this.ivTransactionFilter = ivTransactionFilter;
        this.rvTransactions = rvTransactions;
        this.tvTransactionsTitle = tvTransactionsTitle;
        this.tvAccountName = tvAccountName;
        // Found under root, so tvEmptyList is null when the layout lacks that id.
        this.tvEmptyList = root.findViewById(R.id.tvEmptyList);
    }

    /** Inflates fragment_account_details and returns its binding. */
    public static AccountCardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_account_details, parent, attachToParent);
    }

    public DomainAccount getAccount() {
        return account;
    }

    public void setAccount(DomainAccount account) {
        this.account = account;
        synchronized (this) {
            // Adds the account bit and keeps any bit already set, such as a pending 0x1.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        // requestRebind schedules the pass rather than running it, so several sets in a row share
        // one pass.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 1 is account; any other id returns false, telling the caller this layout lacks it.
        if (1 == variableId) {
            setAccount((DomainAccount) variable);
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x3 sets the full-pass bit and the account bit together.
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
        // The super call registers 0 observed fields, so no field change ever starts a pass.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The header shows the account's nickname.
        long dirtyFlags;
        // Taking and zeroing the flags under the lock means a set that races with the pass leaves
        // its bit for the next pass instead of losing it.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Either bit triggers the write: after only setAccount the flags are 0x2, and 0x2 & 0x3 is
        // nonzero; a null account sets null text, which empties the view.
        if ((dirtyFlags & 0x3L) != 0 && tvAccountName != null) {
            tvAccountName.setText(account != null ? account.getNickname() : null);
        }
    }
}
