/*
 * Abstract base for a row showing an icon and a label. It has an AccountTypeFilters itemModel
 * field that subclasses can set and read when binding. The constructor stores the two views and
 * tracks no observable fields.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import filters.AccountTypeFilters;

public abstract class IconTextBaseBinding extends ViewDataBinding {

    public static final int DEFAULT_INCLUDE_INDEX = 0;

    public AccountTypeFilters itemModel;
    public final AppCompatImageView iconImage;
    public final AppCompatTextView labelText;

    public IconTextBaseBinding(Object obj, View view, AppCompatImageView appCompatImageView, AppCompatTextView appCompatTextView) {
        super(obj, view, DEFAULT_INCLUDE_INDEX);
        this.iconImage = appCompatImageView;
        this.labelText = appCompatTextView;
    }
}
