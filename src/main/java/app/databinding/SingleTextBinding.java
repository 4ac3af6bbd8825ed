/*
 * Abstract binding base with a single title text view and an AccountTypeFilters field for a
 * subclass to bind from; it tracks no observable fields.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import filters.AccountTypeFilters;

public abstract class SingleTextBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    public SingleTextBinding(Object bindingComponent, View root, AppCompatTextView titleText)
    {
        super(bindingComponent, root, 0);
        this.titleText = titleText;
    }

    public final AppCompatTextView titleText;
    public AccountTypeFilters dataHolder;

}
