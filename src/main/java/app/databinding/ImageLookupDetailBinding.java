/*
 * Binds one lookup row of the row_social_media layout by passing the lookup's getEDesc value to
 * FormUtils.setContactIcon for the image view. setVariable stores the lookup under variable id 27
 * and sets bit 0x1, and invalidateAll sets bit 0x2. executeBindings takes both bits under the lock
 * and refreshes the icon when either one is set.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import app.binding.ids.FormUtils;

import com.a2a.datasource.lookup.model.Lookup;

public final class ImageLookupDetailBinding extends LookupImageBinding {
  /**
   * Starts at zero: the views come from the constructor, and no rebind is pending until a variable
   * is set or invalidateAll runs.
   */
  public long mDirtyFlags;

  public ImageLookupDetailBinding(Object bindingComponent, View root,
      ImageView imageView) {
      super(bindingComponent, root, imageView);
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
        // Any other id leaves mLookup unchanged and returns false, telling the caller that this
        // layout has no such variable.
        case 27 :
          mLookup = (Lookup) variable;
          synchronized(this) {
              mDirtyFlags |= 0x1L;
          }
          notifyPropertyChanged(27);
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
        Lookup lookup = mLookup;
        String lookupEngDesc = null;
    if ((dirtyFlags & 0x3L) != 0) {


            // With no lookup, setContactIcon still runs and receives null.
            if (lookup != null) {
                // read lookup.engDesc
                lookupEngDesc = lookup.getEDesc();
            }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      FormUtils.setContactIcon(this.imageView, lookupEngDesc);
    }
  }

    /** Inflates row_social_media and returns its binding. */
    public static ImageLookupDetailBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.a2a.bsombanking.R.layout.row_social_media, parent, attachToParent);
    }
}
