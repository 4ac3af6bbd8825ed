/*
 * Abstract base for a screen made of a label, a list and one action button. It only stores the
 * three views the concrete binding passes in, and passes 0 as the count of observable local
 * fields, so none are tracked.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ButtonListBaseBinding extends ViewDataBinding {

    public static final int DEFAULT_INCLUDE_INDEX = 0;

    public final AppCompatButton actionButton;
    public final RecyclerView listView;
    public final AppCompatTextView labelText;

    public ButtonListBaseBinding(Object obj, View view, AppCompatButton appCompatButton, RecyclerView recyclerView, AppCompatTextView appCompatTextView) {
        super(obj, view, DEFAULT_INCLUDE_INDEX);
        this.actionButton = appCompatButton;
        this.listView = recyclerView;
        this.labelText = appCompatTextView;
    }
}
