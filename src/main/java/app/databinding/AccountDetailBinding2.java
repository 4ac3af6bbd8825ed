/*
 * Binds a DomainAccount and a pending flag to an account detail screen. setVariable and setPending
 * store a value, set a bit in dirtyFlags and request a rebind; executeBindings later takes and
 * clears those bits and writes only the views whose inputs changed. Bit 0 marks the account, bit 1
 * the pending flag and bit 2 a full rebind from invalidateAll. The account fills four text views,
 * and the pending flag picks the action button text and shows or hides four other views.
 * dirtyFlags is read and written under the binding's own lock, so bits set by a setter during a
 * pass are kept for the next pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.adapters.TextViewUtils;
import app.binding.adapters.ViewVisibilityUtils;
import com.a2a.bsombanking.account.domain.DomainAccount;
import app.adapters.MessageFormatter;

public final class AccountDetailBinding2 extends AccountDetailBinding {

    /**
     * Pairs each listed view id with an index of the bindings array, here indexes 8 to 15.
     */
    public static final SparseIntArray viewIdMap;

    /**
     * Bit set of the inputs changed since the last executeBindings; zero means nothing is pending,
     * which is what hasPendingBindings reports.
     */
    public long dirtyFlags;

    static {
        viewIdMap = new SparseIntArray();

        viewIdMap.put(2131362048, 8);

        viewIdMap.put(2131362843, 9);

        viewIdMap.put(2131362829, 10);

        viewIdMap.put(2131362296, 11);

        viewIdMap.put(2131362856, 12);

        viewIdMap.put(2131362298, 13);

        viewIdMap.put(2131362550, 14);

        viewIdMap.put(2131362873, 15);
    }

    public AccountDetailBinding2(final Object dataBindingComponent, final View root, final AppCompatButton actionButton,
            final AppCompatImageView avatarImage, final AppCompatImageView iconImage, final RecyclerView itemList,
            final AppCompatTextView titleText, final AppCompatTextView subtitleText, final AppCompatTextView balanceText,
            final AppCompatTextView dateText, final TextView statusText, final AppCompatTextView footerText,
            final AppCompatTextView detailText) {
        super(dataBindingComponent, root, actionButton, avatarImage, iconImage, itemList, titleText, subtitleText, balanceText,
            dateText, statusText, footerText, detailText);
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
            // Assigns bit 2 instead of OR-ing it in, so any pending account or flag bits are
            // replaced; both masks in executeBindings (0x5 and 0x6) include bit 2, so every view
            // is still rewritten.
            dirtyFlags = 0b100;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(final int variableId, final Object variable) {
        // Id 8 stores the account and id 26 is routed to setPending; any other id leaves state
        // untouched and returns false. A value of the wrong type makes the cast throw
        // ClassCastException.
        boolean variableSet = true;
        switch(variableId) {
            case 8 :
                this.account = (DomainAccount) variable;
                synchronized(this) {
                    dirtyFlags |= 0b1;
                }
                notifyPropertyChanged(8);
                requestRebind();
                break;
            case 26 :
                setPending((Boolean) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Stores the flag in the inherited enabled field, marks bit 1 and notifies id 26, the same id
     * setVariable routes here, so both paths leave the same state.
     */
    public final void setPending(Boolean pending) {
        this.enabled = pending;
        synchronized(this) {
            dirtyFlags |= 0b10;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        // Copies and clears dirtyFlags under the lock, so a setter that runs during this pass
        // marks a fresh bit for the next rebind instead of having it wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        DomainAccount account = this.account;
        Boolean pending = this.enabled;
        String buttonText = null;
        String accountApprovedAmount;
        String accountId;
        String accountLabel;
        String accountBalanceWithCurrency;

        // bit 0: account, bit 1: pending, bit 2: full rebind
        if ((dirtyFlags & 0x5L) != 0) {
            String accountBalance;
            String accountCurrency;
            // With a null account every field stays null, and the four text views below are still
            // written with these values when bit 0 or bit 2 is set.
            if (account != null) {
                accountApprovedAmount = account.getProductName();
                accountBalance = account.getBalance();
                accountId = account.getAccountId();
                accountCurrency = account.getCurrency();
                accountLabel = account.getNickname();
            } else {
                accountLabel = null;
                accountApprovedAmount = null;
                accountBalance = null;
                accountId = null;
                accountCurrency = null;
            }
            accountBalanceWithCurrency = MessageFormatter.concat(accountBalance + " ", accountCurrency);
        } else {
            accountLabel = null;
            accountApprovedAmount = null;
            accountBalanceWithCurrency = null;
            accountId = null;
        }

        // Mask 0x6 picks bit 1 or bit 2, so this block runs after setPending or invalidateAll but
        // not after only a new account; for example dirtyFlags 0b1 gives 0 here and the button is
        // left as it was.
        long pendingDirty = dirtyFlags & 0x6L;
        boolean fieldsVisible;
        if (pendingDirty != 0) {
            // safeUnbox turns a null flag into false, so an unset pending value counts as not
            // pending and the four views stay visible.
            boolean isPending = ViewDataBinding.safeUnbox(pending);
            if (pendingDirty != 0) {
                if (isPending) {
                    dirtyFlags |= 0x10L;
                }
                else {
                    dirtyFlags |= 0x8L;
                }
            }
            // A pending flag of true selects one string resource and hides subtitleText,
            // balanceText, statusText and footerText; false selects the other string and shows
            // them.
            buttonText = this.actionButton.getResources().getString(isPending ? 2132018232 : 2132017870);
            fieldsVisible = !isPending;
        } else {
            fieldsVisible = false;
        }

        if ((dirtyFlags & 0x6L) != 0) {
            TextViewUtils.setHtmlText(this.actionButton, buttonText);
            ViewVisibilityUtils.setVisible(this.subtitleText, fieldsVisible);
            ViewVisibilityUtils.setVisible(this.balanceText, fieldsVisible);
            ViewVisibilityUtils.setVisible(this.statusText, fieldsVisible);
            ViewVisibilityUtils.setVisible(this.footerText, fieldsVisible);
        }
        // Uses the same 0x5 mask as the block that read the account, so these strings are only
        // written in a pass where they were actually computed.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewUtils.setHtmlText(this.titleText, accountLabel);
            TextViewUtils.setHtmlText(this.balanceText, accountBalanceWithCurrency);
            TextViewUtils.setHtmlText(this.dateText, accountId);
            TextViewUtils.setHtmlText(this.footerText, accountApprovedAmount);
        }
    }

    /** Inflates fragment_card_details and returns its binding. */
    public static AccountDetailBinding2 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.a2a.bsombanking.R.layout.fragment_card_details, parent, attachToParent);
    }
}
