// Stand-in for the unserved code-scanner library (com.budiyev.android:code-scanner): only what the app uses.
package com.budiyev.android.codescanner;

/** How the camera focuses: in steps (SAFE) or continuously. */
public enum AutoFocusMode {
    SAFE,
    CONTINUOUS
}
