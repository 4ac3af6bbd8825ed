/*
 * Abstract base for a swipeable bill row. It holds the Bill to show plus the root constraint
 * layout, the icon image and the swipe-reveal container, which the concrete binding takes from its
 * mapped view array. The bill field is written by setVariable and read on each binding pass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.a2a.datasource.billPayment.model.Bill;
import com.chauthai.swipereveallayout.SwipeRevealLayout;

public abstract class BillItemBaseBinding extends ViewDataBinding {

    public static final int DEFAULT_INCLUDE_INDEX = 0;

    public Bill bill;
    public final ConstraintLayout rootLayout;
    public final ImageView iconImage;
    public final SwipeRevealLayout swipeLayout;

    public BillItemBaseBinding(Object obj, View view, ConstraintLayout constraintLayout, ImageView imageView, SwipeRevealLayout swipeRevealLayout) {
        super(obj, view, DEFAULT_INCLUDE_INDEX);
        this.rootLayout = constraintLayout;
        this.iconImage = imageView;
        this.swipeLayout = swipeRevealLayout;
    }
}
