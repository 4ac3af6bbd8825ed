/*
 * Abstract binding for a transfer form holding eight views: two BaseEditText inputs, a submit
 * button, a history list, a currency spinner and three text views. The views are assigned once in
 * the constructor, and there are no bindable variables.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.a2a.bsombanking.utilities.view.BaseEditText;
import com.a2a.bsombanking.utilities.view.BaseSpinner;

public abstract class TransferFormBinding extends ViewDataBinding {
    public static final int DEFAULT;
    public final AppCompatButton submitButton;
    public final RecyclerView historyList;
    public final BaseSpinner currencySpinner;
    public final AppCompatTextView hintText;
    public final AppCompatTextView errorText;
    public final AppCompatTextView infoText;
    public final BaseEditText fromInput;
    public final BaseEditText toInput;

    static {
        DEFAULT = 0;
    }

    /**
     * Parameters arrive in the order from, to, button, list, spinner, hint, error, info, which
     * differs from the field declaration order, so callers must follow this signature.
     */
    public TransferFormBinding(Object _bindingComponent, View _root, BaseEditText fromInput, BaseEditText toInput, AppCompatButton submitButton, RecyclerView historyList, BaseSpinner currencySpinner, AppCompatTextView hintText, AppCompatTextView errorText, AppCompatTextView infoText) {
        super(_bindingComponent, _root, 0);
        this.hintText = hintText;
        this.errorText = errorText;
        this.infoText = infoText;
        this.fromInput = fromInput;
        this.toInput = toInput;
        this.submitButton = submitButton;
        this.historyList = historyList;
        this.currencySpinner = currencySpinner;
    }
}
