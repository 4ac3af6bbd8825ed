/*
 * Abstract base for a binding that owns one text view and a TextResource holder; subclasses read
 * amountHolder on each binding pass and show its resource id in amountText.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.profilesettings.model.TextResource;

public abstract class AmountTextBaseBinding extends ViewDataBinding {

    public static final int DEFAULT_INCLUDE_INDEX = 0;

    public TextResource amountHolder;
    public final TextView amountText;

    public AmountTextBaseBinding(Object obj, View view, TextView textView) {
        super(obj, view, DEFAULT_INCLUDE_INDEX);
        this.amountText = textView;
    }
}
