// Stand-in for the unserved code-scanner library (com.budiyev.android:code-scanner): only what the app uses.
package com.budiyev.android.codescanner;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** The view a code scanner shows its camera preview in. */
public class CodeScannerView extends FrameLayout {

    public CodeScannerView(Context context) {
        // Here an empty FrameLayout; the library's view draws the preview and viewfinder.
        super(context);
    }

    public CodeScannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
