/*
 * Abstract data binding base for a single text view row. LookupBinding2 sets the public lookup
 * field from setVariable and renders it through toString.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.a2a.datasource.lookup.model.Lookup;

public abstract class AbstractLookupBinding extends ViewDataBinding {

    public final AppCompatTextView textView;

    public Lookup lookup;

    public AbstractLookupBinding(Object _bindingComponent, View _root, AppCompatTextView textView) {
        super(_bindingComponent, _root, 0);
        this.textView = textView;
    }
}
