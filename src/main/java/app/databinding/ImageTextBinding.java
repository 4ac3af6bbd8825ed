/*
 * Abstract binding that holds an icon image view, title and detail text views, and a Lookup value;
 * it declares no setter for that value.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.a2a.datasource.lookup.model.Lookup;

public abstract class ImageTextBinding extends ViewDataBinding {

    public static final int sNone = 0;

    public Lookup lookup;
    public final TextView detailView;
    public final ImageView iconView;
    public final TextView titleView;

    public ImageTextBinding(Object bindingComponent, View root, ImageView iconView, TextView titleView, TextView detailView) {
        // Passes zero local fields, so the lookup is not observed for changes.
        super(bindingComponent, root, 0);
        this.iconView = iconView;
        this.titleView = titleView;
        this.detailView = detailView;
    }

}
