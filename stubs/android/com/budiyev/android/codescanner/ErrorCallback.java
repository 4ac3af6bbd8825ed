// Stand-in for the unserved code-scanner library (com.budiyev.android:code-scanner): only what the app uses.
package com.budiyev.android.codescanner;

/** Told when the camera or the decoder fails. */
public interface ErrorCallback {
    void onError(Throwable thrown);
}
