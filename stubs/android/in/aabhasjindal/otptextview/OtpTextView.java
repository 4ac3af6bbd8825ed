// Stand-in for the unserved OTP input library (in.aabhasjindal:otptextview): only the members the app calls.
package in.aabhasjindal.otptextview;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.FrameLayout;

/** A one-time-code input: digits only, a fixed number of them, with a listener told of each edit and of completion. */
public class OtpTextView extends FrameLayout {

    private static final int DEFAULT_LENGTH = 4;

    private final EditText input;

    /** The number of digits: the layout's length attribute, else the library's default. */
    private final int length;

    private OTPListener otpListener;

    public OtpTextView(Context context) {
        this(context, null);
    }

    public OtpTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        int n = DEFAULT_LENGTH;
        // Reads only a raw attribute named length and ignores every other attribute, whereas the
        // library reads its attributes through its styleable TypedArray, so styles and themes
        // apply there.
        for (int i = 0; attrs != null && i < attrs.getAttributeCount(); i++)
            if ("length".equals(attrs.getAttributeName(i))) n = attrs.getAttributeIntValue(i, DEFAULT_LENGTH);
        length = n;
        // One plain EditText stands in for the library's row of drawn digit boxes.
        input = new EditText(context);
        input.setInputType(InputType.TYPE_CLASS_NUMBER);
        input.setFilters(new InputFilter[] {new InputFilter.LengthFilter(length)});
        input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (otpListener != null) {
                    otpListener.onInteractionListener();
                    if (s.length() == length) {
                        otpListener.onOTPComplete(s.toString());
                    }
                }
            }
        });
        addView(input, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /** Replaces the digits entered so far (an empty string clears them). */
    public void setOTP(String otp) {
        input.setText(otp);
    }

    /** The digits entered so far. */
    public String getOTP() {
        return input.getText().toString();
    }

    public void setOtpListener(OTPListener otpListener) {
        this.otpListener = otpListener;
    }

    /** Told of every edit, and of the code once all digits are in. */
    public interface OTPListener {
        void onInteractionListener();

        void onOTPComplete(String otp);
    }
}
