/*
 * Abstract data binding base for a layout bound to a DomainAccount, held in a public field that
 * raises no change notification.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.a2a.bsombanking.account.domain.DomainAccount;

public abstract class AbstractAccountBinding extends ViewDataBinding {

    public DomainAccount account;

    public AbstractAccountBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
