/*
 * Abstract binding exposing one SwitchCompat from its layout, with no variables and no observed
 * fields.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;

public abstract class SwitchBinding extends ViewDataBinding {
    public static final int DEFAULT;
    public final SwitchCompat switchView;

    static {
        DEFAULT = 0;
    }

    public SwitchBinding(Object _bindingComponent, View _root, SwitchCompat switchView) {
        // The 0 is the local field count.
        super(_bindingComponent, _root, 0);
        this.switchView = switchView;
    }
}
