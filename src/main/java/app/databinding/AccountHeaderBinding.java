/*
 * Abstract binding for an account row that keeps the icon, name and balance views and the
 * DomainAccount that AccountHeaderBindingImpl turns into their contents.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.a2a.bsombanking.account.domain.DomainAccount;

public abstract class AccountHeaderBinding extends ViewDataBinding {
    public static final int DEFAULT;
    public final ImageView iconView;
    public final TextView nameText;
    public final TextView balanceText;
    public DomainAccount account;

    static {
        DEFAULT = 0;
    }

    public AccountHeaderBinding(Object _bindingComponent, View _root, ImageView iconView, TextView nameText, TextView balanceText) {
        // Zero local fields, so the account is read directly rather than observed.
        super(_bindingComponent, _root, 0);
        this.iconView = iconView;
        this.nameText = nameText;
        this.balanceText = balanceText;
    }
}
