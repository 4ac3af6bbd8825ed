/*
 * Binds a transfer template to the row_template layout, setting its template name and from-account
 * on the labels as HTML text. setVariable accepts only id 35, storing the template and setting bit
 * 0x1, while invalidateAll sets bit 0x2. executeBindings copies and clears the bits under the
 * lock, reads both strings once, and updates the labels when either bit is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

import app.binding.adapters.TextViewUtils;

import com.a2a.bsombanking.R;
import com.a2a.datasource.tabs.transfer.model.Template;

public final class TemplateDetailBinding extends TemplateBinding {

  /**
   * Maps the ids of three layouts and the two buttons to binding slots 4 to 8.
   */
  public static final SparseIntArray VIEW_IDS = new SparseIntArray();

  /**
   * Starts at zero, so no rebind is pending until setVariable or invalidateAll sets a bit.
   */
  public long mDirtyFlags;

  static {
    VIEW_IDS.put(R.id.secondLayout, 4);
    VIEW_IDS.put(R.id.thirdLayout, 5);
    VIEW_IDS.put(R.id.firstLayout, 6);
    VIEW_IDS.put(R.id.secondButton, 7);
    VIEW_IDS.put(R.id.firstButton, 8);
  }

  public TemplateDetailBinding(Object bindingComponent, View root,
      AppCompatButton firstButton, AppCompatButton secondButton, AppCompatTextView firstLabel,
      AppCompatTextView secondLabel, AppCompatTextView thirdLabel) {
      super(bindingComponent, root, firstButton, secondButton, firstLabel, secondLabel, thirdLabel);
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
        // Example: setVariable(35, t) on a fresh binding makes the flags 0x1, so the next pass
        // reads t. Any other id returns false and changes nothing.
        switch (variableId) {
        case 35 :
          mTemplate = (Template) variable;
          synchronized(this) {
              mDirtyFlags |= 0x1L;
          }
          notifyPropertyChanged(35);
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
    // Taking and clearing the flags under the lock lets a template that is set during binding
    // schedule its own pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
        Template template = mTemplate;
        String templateFromAccount = null;
        String templateTemplateName = null;
    if ((dirtyFlags & 0x3L) != 0) {


            // A null template leaves both strings null, and the labels are still set, with null.
            if (template != null) {
                // read template.fromAccount
                templateFromAccount = template.getFromAccount();
                // read template.templateName
                templateTemplateName = template.getTemplateName();
            }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      TextViewUtils.setHtmlText(this.firstLabel, templateTemplateName);
        TextViewUtils.setHtmlText(this.secondLabel, templateFromAccount);
        TextViewUtils.setHtmlText(this.thirdLabel, templateTemplateName);
    }
  }

    /** Inflates row_template and returns its binding. */
    public static TemplateDetailBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.a2a.bsombanking.R.layout.row_template, parent, attachToParent);
    }
}
