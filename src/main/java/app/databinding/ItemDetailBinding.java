/*
 * Binds one confirmation Item into a row. setVariable stores the item and sets bit 0x1, and
 * invalidateAll sets bit 0x2. On either bit, executeBindings derives one visibility flag from the
 * item's value and applies it to the container and both texts. titleText receives the item's value
 * and valueText receives its key.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.binding.adapters.TextViewUtils;
import app.binding.adapters.ViewVisibilityUtils;

import com.a2a.bsombanking.confirmation.model.Item;

public final class ItemDetailBinding extends ConfirmItemBinding {
  /**
   * Starts at 0. Nothing is pending until setVariable or invalidateAll sets a bit.
   */
  public long dirtyFlags;

  public ItemDetailBinding(Object bindingComponent, View root, LinearLayout container,
      TextView titleText, TextView valueText) {
    super(bindingComponent, root, container, titleText, valueText);
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    Item confirmDetailItem = this.item;
    long itemDirty = dirtyFlags & 0x3L;
    // The flag starts false so that a null item or a null value turns into a visible row after the
    // flip below.
    boolean confirmDetailItemVisible = false;
    String confirmDetailItemValue = null;
    String confirmDetailItemKey;
    if (itemDirty != 0L) {
      if (confirmDetailItem != null) {
        confirmDetailItemValue = confirmDetailItem.getValue();
        confirmDetailItemKey = confirmDetailItem.getKey();
      } else {
        confirmDetailItemKey = null;
      }
      // the row is hidden only when the value is present but empty
      if (confirmDetailItemValue != null) {
        confirmDetailItemVisible = confirmDetailItemValue.isEmpty();
      }
      // XOR with true negates the flag. A null value gives false, then true (shown). An empty
      // value gives true, then false (hidden). The value "12" gives false, then true (shown).
      confirmDetailItemVisible ^= true;
    } else {
      confirmDetailItemKey = null;
    }
    if (itemDirty != 0L) {
      // The same flag goes to the container and to both texts, so they always show or hide
      // together.
      ViewVisibilityUtils.setVisible(this.container, confirmDetailItemVisible);
      ViewVisibilityUtils.setVisible(this.titleText, confirmDetailItemVisible);
      TextViewUtils.setHtmlText(this.titleText, confirmDetailItemValue);
      ViewVisibilityUtils.setVisible(this.valueText, confirmDetailItemVisible);
      TextViewUtils.setHtmlText(this.valueText, confirmDetailItemKey);
    }
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Only variable id 27 is accepted. Any other id returns false.
    if (27 == variableId) {
      this.item = (Item) variable;
      synchronized(this) {
        // The OR keeps a pending 0x2 bit from invalidateAll.
        dirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(27);
      requestRebind();
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

    /** Inflates row_confirmation_item and returns its binding. */
    public static ItemDetailBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.a2a.bsombanking.R.layout.row_confirmation_item, parent, attachToParent);
    }
}
