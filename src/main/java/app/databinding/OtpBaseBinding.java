/*
 * Abstract base for a code-entry screen. It stores a submit button, the OtpTextView input, a title
 * and two more text views, as passed in by the concrete binding. The constructor assigns the
 * fields in argument order and passes 0 as the count of observable local fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import in.aabhasjindal.otptextview.OtpTextView;

public abstract class OtpBaseBinding extends ViewDataBinding {

    public static final int DEFAULT_INCLUDE_INDEX = 0;

    public final AppCompatButton submitButton;
    public final OtpTextView otpInput;
    public final AppCompatTextView titleText;
    public final TextView subtitleText;
    public final TextView footerText;

    public OtpBaseBinding(Object obj, View view, AppCompatButton appCompatButton, OtpTextView otpTextView, AppCompatTextView appCompatTextView, TextView textView, TextView textView2) {
        super(obj, view, DEFAULT_INCLUDE_INDEX);
        this.submitButton = appCompatButton;
        this.otpInput = otpTextView;
        this.titleText = appCompatTextView;
        this.subtitleText = textView;
        this.footerText = textView2;
    }
}
