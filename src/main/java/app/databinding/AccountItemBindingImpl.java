/*
 * Fills an account row from its DomainAccount: setAccount stores the account, flags it dirty and
 * asks for a rebind, and executeBindings later copies nickname, subtitle and balance into the
 * three text views and chooses what each image view is given. mDirtyFlags is shared by all methods
 * and read or written under the object's lock; setAccount sets bit 1, invalidateAll sets bit 2,
 * and executeBindings snapshots and clears it before doing any work.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.a2a.bsombanking.account.domain.AccountType;
import com.a2a.bsombanking.account.domain.DomainAccount;

import app.binding.adapters.TextViewUtils;
import app.binding.adapters.ViewVisibilityUtils;

public final class AccountItemBindingImpl extends AccountItemBinding {

    /**
     * Static map from a view id to its slot in a bindings array, filled once in the static block
     * below.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Pending-change bits; starts at 0, so hasPendingBindings stays false until setAccount or
     * invalidateAll runs.
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(2131362829, 6);
    }

    public AccountItemBindingImpl(Object obj, View root, AppCompatImageView iconView, AppCompatImageView arrowView, AppCompatTextView titleText, AppCompatTextView subtitleText, AppCompatTextView amountText) {
        super(obj, root, iconView, arrowView, titleText, subtitleText, amountText);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        AccountType type;
        String balance;
        String html;
        String html2;
        String htmlText;
        boolean isLoan;
        boolean bl;
        boolean isAccount;
        // Take and clear the flags in one locked step, so a setAccount that arrives while the
        // views are being written sets fresh bits and gets its own pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Read the account once so every view in this pass is filled from the same object even if
        // setAccount replaces it meanwhile.
        DomainAccount account = AccountItemBindingImpl.this.account;
        if ((dirtyFlags & 3L) != 0L) {
            if (account != null) {
                htmlText = account.getNickname();
                type = account.getType();
                html = account.getSubtitle();
                html2 = account.getBalance();
            } else {
                htmlText = null;
                html = null;
                html2 = null;
                type = null;
            }
            // Comparing enums with == also works for a null type, which gives isAccount false.
            if (type == AccountType.Account) {
                isAccount = true;
            } else {
                isAccount = false;
            }
            // Bits 8 and 4 go only into the local copy, never back into mDirtyFlags; they record
            // which branch was taken so the Loan test below runs only for non-Account types.
            if ((dirtyFlags & 3L) != 0L) {
                if (isAccount) {
                    dirtyFlags |= 8L;
                } else {
                    dirtyFlags |= 4L;
                }
            }
            // The variable balance carries the nickname into titleText; the account balance is in
            // html2 and goes to amountText.
            balance = htmlText;
        } else {
            html = null;
            type = null;
            html2 = null;
            balance = null;
            isAccount = false;
        }
        // Example: a Loan account fails the Account test, gets bit 4 above and so passes here,
        // giving isLoan true.
        if ((dirtyFlags & 4L) != 0L && type == AccountType.Loan) {
            isLoan = true;
        } else {
            isLoan = false;
        }
        // bl is true for Account and Loan types; arrowView gets isAccount alone, so a Loan row
        // passes true to iconView and false to arrowView, and a null account passes false to both.
        if ((dirtyFlags & 3L) != 0L) {
            if (isAccount) {
                bl = true;
            } else {
                bl = isLoan;
            }
        } else {
            bl = false;
        }
        // Views are written only when bit 1 or bit 2 was set; a pass with neither leaves them
        // untouched.
        if ((dirtyFlags & 3L) != 0L) {
            ViewVisibilityUtils.setVisible(AccountItemBindingImpl.this.iconView, bl);
            ViewVisibilityUtils.setVisible(AccountItemBindingImpl.this.arrowView, isAccount);
            TextViewUtils.setHtmlText(AccountItemBindingImpl.this.titleText, balance);
            TextViewUtils.setHtmlText(AccountItemBindingImpl.this.subtitleText, html);
            TextViewUtils.setHtmlText(AccountItemBindingImpl.this.amountText, html2);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 falls inside the mask 3 that executeBindings checks, so the next pass rewrites
            // every view even when the account is unchanged.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because this binding observes no fields, so no change notification can
        // mark it dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean flag = true;
        if (1 == variableId) {
            setAccount((DomainAccount) variable);
            return flag;
        }
        flag = false;
        return flag;
    }

    @Override
    public void setAccount(DomainAccount account) {
        // The account is stored before the flag is raised and the rebind requested, so the
        // scheduled pass reads the new value.
        this.account = account;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        // Tells registered property listeners that variable id 1 changed before the views are
        // refreshed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // A nonzero value means a setAccount or invalidateAll has not yet been consumed by
            // executeBindings.
            if (this.mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    /** Inflates row_account_card and returns its binding. */
    public static AccountItemBindingImpl inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        // The result type comes from the generic return of DataBindingUtil.inflate; the object
        // must be an AccountItemBindingImpl or the assignment at the call throws
        // ClassCastException.
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.a2a.bsombanking.R.layout.row_account_card, parent, attachToParent);
    }
}
