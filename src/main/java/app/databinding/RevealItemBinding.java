/*
 * Abstract binding base for a swipeable row. It holds a radio button, a content layout, an arrow
 * image, a SwipeRevealLayout and three text views, plus a Box field for a subclass to fill and
 * bind from.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.a2a.datasource.tabs.menu.mailUtility.model.Box;
import com.chauthai.swipereveallayout.SwipeRevealLayout;

public abstract class RevealItemBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    public RevealItemBinding(Object bindingComponent, View root, RadioButton selectRadio, ConstraintLayout contentLayout, ImageView arrowImage, SwipeRevealLayout revealLayout, AppCompatTextView titleText, AppCompatTextView dateText, AppCompatTextView amountText)
    {
        // Unlike the other base bindings in this package, it passes a local observable field count
        // of 1, so a subclass can watch one observable field.
        super(bindingComponent, root, 1);
        this.selectRadio = selectRadio;
        this.contentLayout = contentLayout;
        this.arrowImage = arrowImage;
        this.revealLayout = revealLayout;
        this.titleText = titleText;
        this.dateText = dateText;
        this.amountText = amountText;
    }

    public final RadioButton selectRadio;
    public final ConstraintLayout contentLayout;
    public final ImageView arrowImage;
    public final SwipeRevealLayout revealLayout;
    public final AppCompatTextView titleText;
    public final AppCompatTextView dateText;
    public final AppCompatTextView amountText;
    public Box mailBox;

}
