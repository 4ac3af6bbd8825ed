/*
 * Binds one account row. setVariable stores the account and sets bit 0x1, and invalidateAll sets
 * bit 0x2. executeBindings takes a snapshot of the dirty mask, clears it under the object lock,
 * then reads the account once. It writes the nickname, subtitle, balance, type label, card limit
 * and card status into six text views, and each view's visibility follows the account type. The
 * constructor maps seven views from the inflated root and clears their tags. It then forces a
 * first bind, so the views are filled even before any account is set.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import app.binding.adapters.TextViewUtils;
import app.binding.adapters.ViewVisibilityUtils;

import com.a2a.bsombanking.account.domain.AccountType;
import com.a2a.bsombanking.account.domain.DomainAccount;
import com.a2a.datasource.tabs.home.model.CreditCardRemoteEntity;

public final class AccountSummaryBinding extends AbstractAccountBinding {

    /**
     * The mask starts at -1, so every bit is set before the first bind. The constructor's call to
     * invalidateAll then replaces it with 0x2.
     */
    public long mDirtyFlags = -1L;
    /**
     * Each mboundViewN holds binding slot N-1, so the number in the field name is one above its
     * array index. For example, mboundView2 is bindings[1] and mboundView7 is bindings[6].
     */
    public final AppCompatTextView mboundView2;
    public final AppCompatTextView mboundView3;
    public final AppCompatTextView mboundView4;
    public final AppCompatTextView mboundView5;
    public final AppCompatTextView mboundView6;
    public final AppCompatTextView mboundView7;

    public AccountSummaryBinding(DataBindingComponent bindingComponent, View root) {
        // Seven slots with no includes and no id map. Slot 0 is the root LinearLayoutCompat and
        // slots 1 to 6 are the text views, all found through their layout tags.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, null));
    }

    private AccountSummaryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((LinearLayoutCompat) bindings[0]).setTag(null);
    // Tags are cleared after each cast. The root gets a tag again through setRootTag below.
    this.mboundView2 = (AppCompatTextView) bindings[1];
        this.mboundView2.setTag(null);
    this.mboundView3 = (AppCompatTextView) bindings[2];
        this.mboundView3.setTag(null);
    this.mboundView4 = (AppCompatTextView) bindings[3];
        this.mboundView4.setTag(null);
    this.mboundView5 = (AppCompatTextView) bindings[4];
        this.mboundView5.setTag(null);
    this.mboundView6 = (AppCompatTextView) bindings[5];
        this.mboundView6.setTag(null);
    this.mboundView7 = (AppCompatTextView) bindings[6];
        this.mboundView7.setTag(null);
        setRootTag(root);
        // This marks the whole binding dirty and schedules a rebind, so the first pass runs with a
        // null account unless setVariable comes first.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // Every method reads and writes the mask under this same lock.
        synchronized(this) {
                mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the initial 0x2 from the constructor.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The mask is copied and zeroed in one locked step. A setVariable that lands while the
            // views are being written sets a fresh bit and asks for another pass, so its change is
            // not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        DomainAccount domainAccount = this.account;
        // Either bit 0x1 (new account) or bit 0x2 (full invalidation) triggers the same full
        // recompute.
        long accountDirty = dirtyFlags & 0x3L;
        String domainAccountName;
        String domainAccountBalance;
        String domainAccountSubtitle;
        boolean isAccount;
        boolean isCreditCard;
        String accountTypeText;
        String limitText;
        String statusText;
        if (accountDirty != 0L) {
            CreditCardRemoteEntity domainAccountCreditCard;
            AccountType domainAccountAccountType;
            // A null account leaves every text null and the type null. All three type comparisons
            // below then fail, so mboundView2, mboundView6 and mboundView7 end up hidden.
            if (domainAccount != null) {
                domainAccountName = domainAccount.getNickname();
                domainAccountCreditCard = domainAccount.getCreditCard();
                domainAccountBalance = domainAccount.getBalance();
                domainAccountSubtitle = domainAccount.getSubtitle();
                domainAccountAccountType = domainAccount.getType();
            } else {
                domainAccountAccountType = null;
                domainAccountName = null;
                domainAccountCreditCard = null;
                domainAccountBalance = null;
                domainAccountSubtitle = null;
            }
            String domainAccountCreditCardLimit = null;
            String domainAccountCreditCardStatus = null;
            if (domainAccountCreditCard != null) {
                domainAccountCreditCardLimit = domainAccountCreditCard.getLimit();
                domainAccountCreditCardStatus = domainAccountCreditCard.getStatus();
            }
            // These are identity comparisons on the enum. A null type matches none of them.
            boolean isLoan = domainAccountAccountType == AccountType.Loan;
            isAccount = domainAccountAccountType == AccountType.Account;
            isCreditCard = domainAccountAccountType == AccountType.CreditCard;
            if (accountDirty != 0L) {
                dirtyFlags |= isLoan ? 0x8L : 0x4L;
            }
            // The text is a resource label, one space, then the card's limit. The status line
            // below is built the same way.
            limitText = mboundView6.getResources().getString(2132017829) + " " + domainAccountCreditCardLimit;
            statusText = mboundView7.getResources().getString(2132018390) + " " + domainAccountCreditCardStatus;
            // the type label depends only on whether the account is a loan
            accountTypeText = mboundView5.getResources().getString(isLoan ? 2132018135 : 2132017268);
        } else {
            accountTypeText = null;
            limitText = null;
            statusText = null;
            domainAccountName = null;
            domainAccountBalance = null;
            domainAccountSubtitle = null;
            isCreditCard = false;
            isAccount = false;
        }
        // All nine view writes happen together. For example, after invalidateAll the mask is 0x2,
        // and 0x2 & 0x3 = 2, which is nonzero, so every view is refreshed.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewUtils.setHtmlText(this.mboundView2, domainAccountName);
            // The nickname view is visible only for AccountType.Account.
            ViewVisibilityUtils.setVisible(this.mboundView2, isAccount);
            TextViewUtils.setHtmlText(this.mboundView3, domainAccountSubtitle);
            TextViewUtils.setHtmlText(this.mboundView4, domainAccountBalance);
            TextViewUtils.setHtmlText(this.mboundView5, accountTypeText);
            TextViewUtils.setHtmlText(this.mboundView6, limitText);
            // The limit and status views are visible only for AccountType.CreditCard. Loans and
            // accounts hide both.
            ViewVisibilityUtils.setVisible(this.mboundView6, isCreditCard);
            TextViewUtils.setHtmlText(this.mboundView7, statusText);
            ViewVisibilityUtils.setVisible(this.mboundView7, isCreditCard);
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers no observed fields (it passes 0), so this callback never
        // causes a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 27 is accepted. Any other id returns false and leaves the binding
        // untouched.
        if (27 == variableId) {
            this.account = (DomainAccount) variable;
            synchronized(this) {
                // The OR keeps a pending 0x2 bit from invalidateAll instead of overwriting it.
                mDirtyFlags |= 0x1L;
            }
            // Listeners on this binding are notified before the rebind is scheduled.
            notifyPropertyChanged(27);
            requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /** Inflates row_card and returns its binding. */
    public static AccountSummaryBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        // DataBindingUtil creates the binding registered for this layout, and the generic return
        // type casts it to this class.
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.a2a.bsombanking.R.layout.row_card, parent, attachToParent);
    }
}
