package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.a2a.bsombanking.utilities.view.BaseEditText;
import com.a2a.bsombanking.utilities.view.BaseSpinner;

/**
 * Add-bill form: the bill's name, the category, biller and service type spinners, the dynamic
 * fields list and the submit button. Holds views only and declares no binding variables.
 */
public abstract class AddBillBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatButton submitButton;
    @NonNull
    public final BaseEditText inputEdit;
    @NonNull
    public final RecyclerView itemList;
    @NonNull
    public final BaseSpinner firstSpinner;
    @NonNull
    public final BaseSpinner secondSpinner;
    @NonNull
    public final BaseSpinner thirdSpinner;

    public AddBillBinding(Object bindingComponent, View root, AppCompatButton submitButton, BaseEditText inputEdit, RecyclerView itemList, BaseSpinner firstSpinner, BaseSpinner secondSpinner, BaseSpinner thirdSpinner) {
        super(bindingComponent, root, 0);
        this.submitButton = submitButton;
        this.inputEdit = inputEdit;
        this.itemList = itemList;
        this.firstSpinner = firstSpinner;
        this.secondSpinner = secondSpinner;
        this.thirdSpinner = thirdSpinner;
    }
}
