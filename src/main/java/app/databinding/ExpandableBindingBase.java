/*
 * Base binding for an expandable row, holding two images, two texts, a ConstraintLayout field
 * named subtitleText, a RecyclerView and an avatar as final fields. Unlike the other bases here,
 * the constructor takes the root first and the data binding component last. Subclasses must
 * implement setExpanded, and the plain expanded field is there for them to keep that state.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class ExpandableBindingBase extends ViewDataBinding {
    public ExpandableBindingBase(View root, AppCompatImageView primaryImage,
            AppCompatImageView secondaryImage, AppCompatTextView titleText, AppCompatTextView detailText,
            ConstraintLayout subtitleText, RecyclerView itemList, ShapeableImageView avatarImage,
            Object dataBindingComponent) {
        super(dataBindingComponent, root, defaultFlags);
        this.subtitleText = subtitleText;
        this.primaryImage = primaryImage;
        this.secondaryImage = secondaryImage;
        this.avatarImage = avatarImage;
        this.itemList = itemList;
        this.titleText = titleText;
        this.detailText = detailText;
    }

    public static final int defaultFlags = 0;

    /**
     * Holds the state written by subclasses; nothing in this class reads it.
     */
    public boolean expanded;

    public final ConstraintLayout subtitleText;
    public final AppCompatImageView primaryImage;
    public final AppCompatImageView secondaryImage;
    public final ShapeableImageView avatarImage;
    public final RecyclerView itemList;
    public final AppCompatTextView titleText;
    public final AppCompatTextView detailText;

    public abstract void setExpanded(boolean expanded);
}
