/*
 * Abstract binding base with two text views and a Lookup field; LookupDetailBinding stores its
 * variable in lookup and reads it back in executeBindings.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.a2a.datasource.lookup.model.Lookup;

public abstract class LookupTextBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    public LookupTextBinding(Object bindingComponent, View root, AppCompatTextView firstText, AppCompatTextView secondText)
    {
        // Passes a count of 0, so no observable fields are tracked.
        super(bindingComponent, root, 0);
        this.firstText = firstText;
        this.secondText = secondText;
    }

    public final AppCompatTextView firstText;
    public final AppCompatTextView secondText;
    public Lookup lookup;

}
