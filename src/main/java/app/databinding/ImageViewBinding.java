/*
 * Abstract binding that holds an icon view and a title view, plus an Account2 value that
 * subclasses store through setAccount.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.model.Account2;

public abstract class ImageViewBinding extends ViewDataBinding {

    public static final int sNone = 0;

    public Account2 account;
    public final ImageView iconView;
    public final TextView titleView;

    public ImageViewBinding(Object bindingComponent, View root, ImageView iconView, TextView titleView) {
        // Passes zero local fields, so the account is not observed for changes.
        super(bindingComponent, root, 0);
        this.iconView = iconView;
        this.titleView = titleView;
    }

    public abstract void setAccount(Account2 account);

}
