/*
 * Base binding for a lookup row that keeps its icon and name views as final fields and holds the
 * mutable lookup that subclasses bind from; no observed fields are declared to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.a2a.datasource.lookup.model.Lookup;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class LookupItemBindingBase extends ViewDataBinding {
    public LookupItemBindingBase(Object dataBindingComponent, View root, ShapeableImageView iconImage,
            AppCompatTextView nameText) {
        super(dataBindingComponent, root, defaultFlags);
        this.iconImage = iconImage;
        this.nameText = nameText;
    }

    public static final int defaultFlags = 0;

    public final ShapeableImageView iconImage;
    public final AppCompatTextView nameText;

    public Lookup lookup;
}
