// Stand-in for the unserved code-scanner library (com.budiyev.android:code-scanner): only what the app uses.
package com.budiyev.android.codescanner;

/** SINGLE stops the preview after the first decoded code; CONTINUOUS keeps decoding; PREVIEW decodes nothing. */
public enum ScanMode {
    SINGLE,
    CONTINUOUS,
    PREVIEW
}
