/*
 * Abstract data-binding base that holds the account model; subclasses read mAccount each time they
 * rebind their views.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.a2a.bsombanking.account.domain.DomainAccount;

public abstract class AccountBinding extends ViewDataBinding {
  public DomainAccount mAccount;

  public AccountBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
