/*
 * Binds a lookup to the fragment_prodcut_details layout. The lookup's image string is loaded into
 * the image view by ImageViewUtils.loadBase64Image, and its toString text is set as HTML on the
 * text view. setVariable routes id 30 to setLookup, which stores the model, sets bit 0x1 and
 * requests a rebind, while invalidateAll sets bit 0x2. executeBindings copies and clears the bits
 * under the lock, then updates both views if either bit was set.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.adapters.ImageViewUtils;
import app.binding.adapters.TextViewUtils;

import com.a2a.datasource.lookup.model.Lookup;

public final class LookupTextBinding2 extends LookupBinding {

  public long mDirtyFlags = -1L;

  public final AppCompatImageView imageView;

  public final AppCompatTextView textView;

  public LookupTextBinding2(DataBindingComponent bindingComponent,
      View root) {
      super(bindingComponent, root, 0);
    // Three slots from the binding tags: 0 is the root layout, 1 the image view and 2 the text
    // view, so no id table is needed.
    final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null);
    ((LinearLayoutCompat) bindings[0]).setTag(null);
    this.imageView = (AppCompatImageView) bindings[1];
    this.imageView.setTag(null);
    this.textView = (AppCompatTextView) bindings[2];
    this.textView.setTag(null);
    setRootTag(root);
      // Sets bit 0x2 so the first pass binds both views even before a lookup is given.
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
        case 30 :
          setLookup((Lookup) variable);
        break;
        default:
          variableSet = false;
            break;
        }
        return variableSet;
    }

  @Override
  public void setLookup(Lookup Lookup) {
      mLookup = Lookup;
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(30);
          requestRebind();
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
    // Copying then zeroing under the lock means a setLookup that arrives during this pass sets a
    // fresh bit and triggers another pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
        Lookup lookup = mLookup;
        String lookupImage = null;
        String lookupToString = null;
    if ((dirtyFlags & 0x3L) != 0) {


            if (lookup != null) {
                // read lookup.image
                lookupImage = lookup.getImage();
                // read lookup.toString()
                lookupToString = lookup.toString();
            }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      ImageViewUtils.loadBase64Image(this.imageView, lookupImage);
        TextViewUtils.setHtmlText(this.textView, lookupToString);
    }
  }

    /** Inflates fragment_prodcut_details and returns its binding. */
    public static LookupTextBinding2 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.a2a.bsombanking.R.layout.fragment_prodcut_details, parent, attachToParent);
    }
}
