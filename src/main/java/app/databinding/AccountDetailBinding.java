/*
 * Abstract data-binding base for an account detail layout. It keeps final references to eleven
 * views: a button, two images, a list and seven text views. It also has two non-final variables,
 * an enabled flag and a DomainAccount, which start as null. A concrete subclass supplies the views
 * through this constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.a2a.bsombanking.account.domain.DomainAccount;

public abstract class AccountDetailBinding extends ViewDataBinding {
    public static final int DEFAULT;
    public final AppCompatButton actionButton;
    public final AppCompatImageView iconView;
    public final AppCompatImageView avatarView;
    public final RecyclerView listView;
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView balanceText;
    public final AppCompatTextView dateText;
    public final TextView noTransactionsText;
    public final AppCompatTextView statusText;
    public final AppCompatTextView footerText;
    /**
     * Boxed, so null is possible and is distinct from false; nothing in this class assigns it.
     */
    public Boolean enabled;
    public DomainAccount account;

    static {
        DEFAULT = 0;
    }

    public AccountDetailBinding(Object _bindingComponent, View _root, AppCompatButton actionButton, AppCompatImageView iconView, AppCompatImageView avatarView, RecyclerView listView, AppCompatTextView titleText, AppCompatTextView subtitleText, AppCompatTextView balanceText, AppCompatTextView dateText, TextView noTransactionsText, AppCompatTextView statusText, AppCompatTextView footerText) {
        // The 0 is the local field count, so ViewDataBinding registers no observable-field
        // listeners for this layout.
        super(_bindingComponent, _root, 0);
        this.actionButton = actionButton;
        this.iconView = iconView;
        this.avatarView = avatarView;
        this.listView = listView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.balanceText = balanceText;
        this.dateText = dateText;
        this.noTransactionsText = noTransactionsText;
        this.statusText = statusText;
        this.footerText = footerText;
    }
}
