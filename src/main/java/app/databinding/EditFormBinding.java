/*
 * Abstract binding base holding nine views of an edit form: two BaseEditText fields, a submit
 * button, an agreement checkbox, a constraint layout, two images and two text views. It declares
 * no variables; a subclass locates the views and decides what executeBindings does.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.a2a.bsombanking.utilities.view.BaseEditText;

public abstract class EditFormBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Each argument is stored unchanged in its matching final field; the subclass decides which
     * slot of its view array feeds each one.
     */
    public EditFormBinding(Object bindingComponent, View root,
                               BaseEditText nameEdit,
                               BaseEditText amountEdit,
                               AppCompatButton submitButton,
                               AppCompatCheckBox agreeCheck,
                               ConstraintLayout rootLayout,
                               AppCompatImageView iconStart,
                               AppCompatImageView iconEnd,
                               AppCompatTextView titleText,
                               AppCompatTextView subtitleText
    )
    {
        // A local observable field count of 0 means no observable fields are tracked, so a
        // subclass's onFieldChange has nothing to react to.
        super(bindingComponent, root, 0);
        this.nameEdit = nameEdit;
        this.amountEdit = amountEdit;
        this.submitButton = submitButton;
        this.agreeCheck = agreeCheck;
        this.rootLayout = rootLayout;
        this.iconStart = iconStart;
        this.iconEnd = iconEnd;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    public final BaseEditText nameEdit;
    public final BaseEditText amountEdit;
    public final AppCompatButton submitButton;
    public final AppCompatCheckBox agreeCheck;
    public final ConstraintLayout rootLayout;
    public final AppCompatImageView iconStart;
    public final AppCompatImageView iconEnd;
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;

}
