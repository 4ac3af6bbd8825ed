/*
 * Fills a four-input profile form from the customer profile held by SessionStore, not from a bound
 * variable. The constructor maps ten slots: slot 0 is the scroll view, slot 1 the root layout,
 * slots 2 to 5 the inputs, and slots 6 to 9 the spinners and the submit button, which are found
 * through sViewsWithIds. On a full rebind, executeBindings reads the profile and writes mobile,
 * name, number and email into the inputs. It then attaches a layout-change listener to the root
 * layout. setVariable stores nothing, so the form refreshes only through invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import app.binding.ids.FormUtils;
import app.session.SessionStore;
import input.TextInputAdapter;

import com.a2a.bsombanking.utilities.view.BaseEditText;
import com.a2a.bsombanking.utilities.view.BaseSpinner;

public final class ContactFormBinding extends PaymentFormBinding {
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131362648, 6);
    sViewsWithIds.put(2131362650, 7);
    sViewsWithIds.put(2131362639, 8);
    sViewsWithIds.put(2131362039, 9);
  }

  public final LinearLayoutCompat rootLayout;

  /**
   * -1 sets every bit until the constructor's invalidateAll narrows the mask to 0x1.
   */
  public long dirtyFlags = -1L;

  public ContactFormBinding(DataBindingComponent bindingComponent, View root) {
    // Views whose ids appear in sViewsWithIds land in slots 6 to 9. The rest come from layout
    // tags.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
  }

  private ContactFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The argument order does not follow slot order. firstInput is slot 4, secondInput slot 2,
    // thirdInput slot 5 and fourthInput slot 3. The spinners are slots 8, 6 and 7, and the button
    // is slot 9.
    super(bindingComponent, root, (BaseEditText) bindings[4], (BaseEditText) bindings[2], (BaseEditText) bindings[5], (BaseEditText) bindings[3], (AppCompatButton) bindings[9], (BaseSpinner) bindings[8], (BaseSpinner) bindings[6], (BaseSpinner) bindings[7]);
    // Only tagged views get their tags cleared. The spinners and the button were found by id.
    this.firstInput.setTag(null);
    this.secondInput.setTag(null);
    this.thirdInput.setTag(null);
    this.fourthInput.setTag(null);
        ((NestedScrollView) bindings[0]).setTag(null);
    this.rootLayout = (LinearLayoutCompat) bindings[1];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 1L;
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
        long sessionDirty = dirtyFlags & 0x1L;
        String sessionEmail;
        String sessionName;
        String sessionMobile;
        String sessionNumberText;
        if (sessionDirty != 0L) {
            // Each getter goes through SessionStore.getCustProfile() again. All four reads need
            // that call to return a non-null profile.
            sessionEmail = SessionStore.getCustProfile().getEMail();
            Integer sessionNumber = SessionStore.getCustProfile().getChildNo();
            sessionName = SessionStore.getCustProfile().getEFullName();
            sessionMobile = SessionStore.getCustProfile().getMobileNumber();
            // a missing number is shown as 0
            sessionNumberText = String.valueOf(sessionNumber == null ? 0 : sessionNumber.intValue());
        } else {
            sessionEmail = null;
            sessionNumberText = null;
            sessionName = null;
            sessionMobile = null;
        }
        if (sessionDirty != 0L) {
            // Mobile goes into slot 4, name into slot 2, number text into slot 5 and email into
            // slot 3, following the constructor's mapping.
            TextInputAdapter.setText(this.firstInput, sessionMobile);
            TextInputAdapter.setText(this.secondInput, sessionName);
            TextInputAdapter.setText(this.thirdInput, sessionNumberText);
            TextInputAdapter.setText(this.fourthInput, sessionEmail);
            // This runs on every full rebind. The id passed is the one sViewsWithIds maps to slot
            // 9, which became submitButton.
            FormUtils.attachLayoutChangeListener(this.rootLayout, 2131362039);
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // No variables exist here. Every id reports success and the value is discarded.
            return variableSet;
    }

    /** Inflates fragment_edit_profile and returns its binding. */
    public static ContactFormBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.a2a.bsombanking.R.layout.fragment_edit_profile, parent, attachToParent);
    }
}
