/*
 * Base binding for a form with three text inputs, a submit button, a list, a spinner and three
 * texts, kept as final fields set once in the constructor, with no observed fields declared to
 * ViewDataBinding. The field names do not fix what each view is: subclasses decide by the order of
 * their constructor arguments, for example FormBinding2 puts its firstNameInput into
 * thirdEditText.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.a2a.bsombanking.utilities.view.BaseEditText;
import com.a2a.bsombanking.utilities.view.BaseSpinner;

public abstract class FormBindingBase extends ViewDataBinding {
    public FormBindingBase(Object dataBindingComponent, View root, BaseEditText firstEditText,
            BaseEditText secondEditText, BaseEditText thirdEditText, AppCompatButton submitButton,
            RecyclerView recyclerList, BaseSpinner spinner,
            AppCompatTextView titleText, AppCompatTextView subtitleText, AppCompatTextView helperText) {
        super(dataBindingComponent, root, defaultFlags);
        this.firstEditText = firstEditText;
        this.secondEditText = secondEditText;
        this.thirdEditText = thirdEditText;
        this.submitButton = submitButton;
        this.recyclerList = recyclerList;
        this.spinner = spinner;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.helperText = helperText;
    }

    public static final int defaultFlags = 0;

    public final BaseEditText firstEditText;
    public final BaseEditText secondEditText;
    public final BaseEditText thirdEditText;
    public final AppCompatButton submitButton;
    public final RecyclerView recyclerList;
    public final BaseSpinner spinner;
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView helperText;
}
