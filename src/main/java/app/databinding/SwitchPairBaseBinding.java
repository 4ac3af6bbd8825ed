/*
 * Abstract base storing two SwitchCompat views for its subclass, assigned in argument order as
 * primary then secondary, with no observable local fields passed to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;

public abstract class SwitchPairBaseBinding extends ViewDataBinding {

    public static final int DEFAULT_INCLUDE_INDEX = 0;

    public final SwitchCompat primarySwitch;
    public final SwitchCompat secondarySwitch;

    public SwitchPairBaseBinding(Object obj, View view, SwitchCompat switchCompat, SwitchCompat switchCompat2) {
        super(obj, view, DEFAULT_INCLUDE_INDEX);
        this.primarySwitch = switchCompat;
        this.secondarySwitch = switchCompat2;
    }
}
