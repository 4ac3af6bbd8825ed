package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.a2a.bsombanking.R;
import com.a2a.bsombanking.account.domain.DomainAccount;

import databinding.IncludedAccountBinding;

/**
 * Account details: the account header (an included toolbar), the filter icon, the transactions
 * title and list. The account variable is kept for the header.
 */
public class AccountCardBinding extends AccountBinding2 {

    /** The included header, slot 4; its views are bound by the included layout's own binding. */
    public static final Object sIncludes = null;

    /** Views found by id, by binding slot; the other bound views carry binding_N tags. */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tvTransactionsTitle, 5);
        sViewsWithIds.put(R.id.rvTransactions, 6);
    }

    /** Bit 0x1 is a changed account, 0x2 the full pass asked by invalidateAll. */
    public long mDirtyFlags;

    public AccountCardBinding(Object bindingComponent, View root, IncludedAccountBinding toolbar, AppCompatImageView iconImage, RecyclerView itemList, TextView titleText, AppCompatTextView balanceText) {
        super(bindingComponent, root, toolbar, iconImage, itemList, titleText, balanceText);
    }

    /** Inflates fragment_account_details and returns its binding. */
    public static AccountCardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_account_details, parent, attachToParent);
    }

    @Override
    public void setAccount(DomainAccount account) {
        this.account = account;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (1 == variableId) {
            setAccount((DomainAccount) variable);
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        if (toolbar != null) {
            toolbar.invalidateAll();
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return toolbar != null && toolbar.hasPendingBindings();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The header shows the account through its own binding; this layout binds no expression.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
