/*
 * Abstract base storing two buttons and a RecyclerView for its subclass. The constructor assigns
 * them in argument order (primary, secondary, list) and passes 0 as the count of observable local
 * fields to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class TwoButtonListBaseBinding extends ViewDataBinding {

    public static final int DEFAULT_INCLUDE_INDEX = 0;

    public final AppCompatButton primaryButton;
    public final AppCompatButton secondaryButton;
    public final RecyclerView itemList;

    public TwoButtonListBaseBinding(Object obj, View view, AppCompatButton appCompatButton, AppCompatButton appCompatButton2, RecyclerView recyclerView) {
        super(obj, view, DEFAULT_INCLUDE_INDEX);
        this.primaryButton = appCompatButton;
        this.secondaryButton = appCompatButton2;
        this.itemList = recyclerView;
    }
}
