/*
 * Abstract binding for a form with a button, a RecyclerView, a BaseSpinner and a title text view.
 * The views are captured once in the constructor and never reassigned, and there are no bindable
 * variables.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.a2a.bsombanking.utilities.view.BaseSpinner;

public abstract class SpinnerButtonBinding2 extends ViewDataBinding {
    public static final int DEFAULT;
    public final AppCompatButton button;
    public final RecyclerView recyclerView;
    public final BaseSpinner spinner;
    public final AppCompatTextView titleText;

    static {
        DEFAULT = 0;
    }

    public SpinnerButtonBinding2(Object _bindingComponent, View _root, AppCompatButton button, RecyclerView recyclerView, BaseSpinner spinner, AppCompatTextView titleText) {
        // The 0 is the local field count, so nothing in this layout is observed.
        super(_bindingComponent, _root, 0);
        this.button = button;
        this.recyclerView = recyclerView;
        this.spinner = spinner;
        this.titleText = titleText;
    }
}
