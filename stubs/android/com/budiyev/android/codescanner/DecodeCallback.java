// Stand-in for the unserved code-scanner library (com.budiyev.android:code-scanner): only what the app uses.
package com.budiyev.android.codescanner;

import com.google.zxing.Result;

/** Told of each decoded code (the library calls it off the main thread). */
public interface DecodeCallback {
    void onDecoded(Result result);
}
