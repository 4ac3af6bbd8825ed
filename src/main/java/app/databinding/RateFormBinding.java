/*
 * Abstract binding for the currency rate screen that holds its search and amount fields, two flag
 * images with their labels, an icon, a list, a container and the CurrencyRateViewModel they show.
 * A subclass fills the flags and labels from the view model's LiveData after setViewModel is
 * called.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.a2a.bsombanking.tabs.menu.rate.viewmodel.CurrencyRateViewModel;

public abstract class RateFormBinding extends ViewDataBinding {

    public static final int NONE;
    public final AppCompatEditText searchEdit;
    public final AppCompatEditText amountEdit;
    public final ImageView startFlag;
    public final ImageView endFlag;
    public final AppCompatImageView iconView;
    public final RecyclerView recyclerView;
    public final TextView startLabel;
    public final TextView endLabel;
    public final TextView thirdLabel;
    public final ConstraintLayout container;

    /**
     * View model last passed to setViewModel; the subclass reads it on each pass and handles it
     * being null.
     */
    public CurrencyRateViewModel viewModel;

    static {
        NONE = 0;
    }

    public RateFormBinding(Object obj, View root, AppCompatEditText searchEdit, AppCompatEditText amountEdit, ImageView startFlag, ImageView endFlag, AppCompatImageView iconView, RecyclerView recyclerView, TextView startLabel, TextView endLabel, TextView thirdLabel, ConstraintLayout container) {
        // The 2 reserves two observer slots, which the subclass uses for the selected rate and the
        // target rate LiveData.
        super(obj, root, 2);
        this.searchEdit = searchEdit;
        this.amountEdit = amountEdit;
        this.startFlag = startFlag;
        this.endFlag = endFlag;
        this.iconView = iconView;
        this.recyclerView = recyclerView;
        this.startLabel = startLabel;
        this.endLabel = endLabel;
        this.thirdLabel = thirdLabel;
        this.container = container;
    }

    /**
     * The subclass stores the model, marks it dirty and schedules a rebind.
     */
    public abstract void setViewModel(CurrencyRateViewModel viewModel);
}
