/*
 * Abstract binding base that holds a material button, three labels and an integer state index, all
 * filled in by a subclass.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class MaterialButtonBinding extends ViewDataBinding {
  public static final int LOCAL_FIELD_COUNT;

  public final MaterialButton button;

  public final AppCompatTextView firstLabel;

  public final AppCompatTextView secondLabel;

  public final AppCompatTextView thirdLabel;

  /**
   * Plain int field with no setter here, so it stays zero until a subclass assigns it.
   */
  public int mStateIndex;

  static {
    LOCAL_FIELD_COUNT = 0;
  }

  public MaterialButtonBinding(Object _bindingComponent, View _root,
      MaterialButton button, AppCompatTextView firstLabel, AppCompatTextView secondLabel,
      AppCompatTextView thirdLabel) {
    super(_bindingComponent, _root, 0);
    this.button = button;
    this.firstLabel = firstLabel;
    this.secondLabel = secondLabel;
    this.thirdLabel = thirdLabel;
  }
}
