/*
 * Abstract base storing a RecyclerView and a title text view for its subclass.
 * RecyclerLayoutBinding fills them from mapped slots 1 and 2, and no observable local fields are
 * tracked.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerTextBaseBinding extends ViewDataBinding {

    public static final int DEFAULT_INCLUDE_INDEX = 0;

    public final RecyclerView recyclerList;
    public final AppCompatTextView titleText;

    public RecyclerTextBaseBinding(Object obj, View view, RecyclerView recyclerView, AppCompatTextView appCompatTextView) {
        super(obj, view, DEFAULT_INCLUDE_INDEX);
        this.recyclerList = recyclerView;
        this.titleText = appCompatTextView;
    }
}
