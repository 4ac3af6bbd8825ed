/*
 * Base binding that keeps the ConstraintLayout root for subclasses and passes zero as the local
 * field count to ViewDataBinding, since it observes no fields.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ConstraintBindingBase extends ViewDataBinding {
    public ConstraintBindingBase(Object dataBindingComponent, View root, ConstraintLayout rootLayout) {
        super(dataBindingComponent, root, defaultFlags);
        this.rootLayout = rootLayout;
    }

    public static final int defaultFlags = 0;

    public final ConstraintLayout rootLayout;
}
