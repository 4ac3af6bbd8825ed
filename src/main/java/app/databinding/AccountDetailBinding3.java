/*
 * Binds an account's nickname and subtitle into two text views as HTML text. The constructor maps
 * the three tagged views, clears their tags and calls invalidateAll, so the first pass binds even
 * before an account is set. setVariable stores the account and sets bit 0x1, while invalidateAll
 * sets bit 0x2. executeBindings takes and clears those bits under the lock, then refreshes both
 * texts if either bit was set.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.adapters.TextViewUtils;

import com.a2a.bsombanking.account.domain.DomainAccount;

public final class AccountDetailBinding3 extends AccountBinding {
  /**
   * Bit set of pending changes: 0x1 means the account changed and 0x2 means a full rebind. Any
   * nonzero value means a rebind is due.
   */
  public long mDirtyFlags = -1L;

  public final AppCompatTextView primaryText;

  public final AppCompatTextView secondaryText;

  public AccountDetailBinding3(DataBindingComponent bindingComponent, View root) {
      super(bindingComponent, root, 0);
    // Walks the root once and returns three slots: index 0 is the root layout, and 1 and 2 are the
    // two text views found by their binding tags.
    final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null);
    ((LinearLayoutCompat) bindings[0]).setTag(null);
    this.primaryText = (AppCompatTextView) bindings[1];
    this.primaryText.setTag(null);
    this.secondaryText = (AppCompatTextView) bindings[2];
    this.secondaryText.setTag(null);
    setRootTag(root);
      invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
      synchronized(this) {
          if (mDirtyFlags != 0) {
              return true;
          }
      }
      return false;
  }

  @Override
  public void invalidateAll() {
      synchronized(this) {
          mDirtyFlags = 2;
      }
          requestRebind();
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
        case 1 :
          mAccount = (DomainAccount) variable;
          synchronized(this) {
              mDirtyFlags |= 0x1L;
          }
          notifyPropertyChanged(1);
          requestRebind();
        break;
        default:
          variableSet = false;
            break;
        }
        return variableSet;
    }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
        DomainAccount account = mAccount;
        String accountSubtitle = null;
        String accountTitle = null;
    // Example: right after construction the flags are 2, and 2 & 3 is nonzero, so with no account
    // both views are given null strings.
    if ((dirtyFlags & 0x3L) != 0) {


            if (account != null) {
                // read account.subtitle
                accountSubtitle = account.getSubtitle();
                // read account.nickname
                accountTitle = account.getNickname();
            }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      TextViewUtils.setHtmlText(this.primaryText, accountTitle);
        TextViewUtils.setHtmlText(this.secondaryText, accountSubtitle);
    }
  }
}
