/*
 * Declares the abstract binding for an account row: it keeps two image views, three text views and
 * the DomainAccount they show, and leaves filling those views to a subclass that implements
 * setAccount.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.a2a.bsombanking.account.domain.DomainAccount;

public abstract class AccountItemBinding extends ViewDataBinding {

    public static final int NONE;
    public final AppCompatImageView iconView;
    public final AppCompatImageView arrowView;
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView amountText;

    /**
     * Last account given to setAccount; null is allowed and binds as if its type were neither
     * Account nor Loan.
     */
    public DomainAccount account;

    static {
        NONE = 0;
    }

    public AccountItemBinding(Object obj, View root, AppCompatImageView iconView, AppCompatImageView arrowView, AppCompatTextView titleText, AppCompatTextView subtitleText, AppCompatTextView amountText) {
        // The 0 is the count of observed local fields, so no LiveData or observable field can mark
        // this row dirty by itself.
        super(obj, root, 0);
        this.iconView = iconView;
        this.arrowView = arrowView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.amountText = amountText;
    }

    public abstract void setAccount(DomainAccount account);
}
