/*
 * Abstract binding base holding two buttons, three labels and the transfer template model for its
 * layout. The views are passed in by the subclass, which stores the template in mTemplate and
 * reads it when binding.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.a2a.datasource.tabs.transfer.model.Template;

public abstract class TemplateBinding extends ViewDataBinding {
  public static final int LOCAL_FIELD_COUNT;

  public final AppCompatButton firstButton;

  public final AppCompatButton secondButton;

  public final AppCompatTextView firstLabel;

  public final AppCompatTextView secondLabel;

  public final AppCompatTextView thirdLabel;

  /**
   * Public and not set here, so it stays null until the subclass's setVariable assigns a template.
   */
  public Template mTemplate;

  static {
    LOCAL_FIELD_COUNT = 0;
  }

  public TemplateBinding(Object _bindingComponent, View _root,
      AppCompatButton firstButton, AppCompatButton secondButton, AppCompatTextView firstLabel,
      AppCompatTextView secondLabel, AppCompatTextView thirdLabel) {
    super(_bindingComponent, _root, 0);
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.firstLabel = firstLabel;
    this.secondLabel = secondLabel;
    this.thirdLabel = thirdLabel;
  }
}
