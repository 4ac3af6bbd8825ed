/*
 * Binds one Lookup to a row with an icon and a name. setVariable with id 30 stores the lookup,
 * marks bit 0 and requests a rebind; executeBindings then passes the lookup's image string to
 * ImageViewUtils.loadBase64Image for the icon and its toString text to the name view. Bit 1 marks
 * a full rebind from invalidateAll, and both bits lead into the same block.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import app.binding.adapters.ImageViewUtils;
import app.binding.adapters.TextViewUtils;
import com.a2a.datasource.lookup.model.Lookup;
import com.google.android.material.imageview.ShapeableImageView;

public final class LookupItemBinding extends LookupItemBindingBase {
    public long dirtyFlags;

    public LookupItemBinding(final Object dataBindingComponent, final View root, final ShapeableImageView iconImage,
            final AppCompatTextView nameText) {
        super(dataBindingComponent, root, iconImage, nameText);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Replaces rather than adds to any pending bits; the 0x3 mask in executeBindings
            // includes bit 1, so the whole row is still redrawn.
            dirtyFlags = 0b10;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(final int variableId, final Object variable) {
        boolean variableSet = true;
        switch(variableId) {
            // Any other id returns false and leaves the row unchanged; a value that is not a
            // Lookup makes the cast throw ClassCastException.
            case 30 :
                this.lookup = (Lookup) variable;
                synchronized(this) {
                    dirtyFlags |= 0b1;
                }
                notifyPropertyChanged(30);
                requestRebind();
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Lookup lookup = this.lookup;
        long lookupDirty = dirtyFlags & 0x3L;
        String lookupImage;
        String lookupText;

        // With a null lookup both values stay null and are still handed to the two view helpers
        // whenever either bit is set.
        if (lookupDirty != 0 && lookup != null) {
            lookupImage = lookup.getImage();
            // The name comes from toString rather than a dedicated getter, so the row shows
            // whatever Lookup.toString returns.
            lookupText = lookup.toString();
        } else {
            lookupImage = null;
            lookupText = null;
        }
        if (lookupDirty != 0) {
            ImageViewUtils.loadBase64Image(this.iconImage, lookupImage);
            TextViewUtils.setHtmlText(this.nameText, lookupText);
        }
    }

    /** Inflates row_product and returns its binding. */
    public static LookupItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.a2a.bsombanking.R.layout.row_product, parent, attachToParent);
    }
}
