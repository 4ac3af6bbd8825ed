package com.a2a.bsombanking.scanner;

import android.view.View;

import com.budiyev.android.codescanner.DecodeCallback;
import com.budiyev.android.codescanner.ErrorCallback;
import com.google.zxing.Result;

/**
 * Pairs an item view with its owning fragment; both references are fixed at construction.
 * As the scanner's decode callback it hands a decoded code to the main thread (ScanResultRunnable);
 * as its error callback it leaves the screen as it is (the close button still works).
 */
public final class ScannerViewHolder implements DecodeCallback, ErrorCallback {
    public final QRScannerFragment fragment;
    public final View view;

    public ScannerViewHolder(View view, QRScannerFragment fragment) {
        this.view = view;
        this.fragment = fragment;
    }

    @Override
    public void onDecoded(Result result) {
        view.post(new ScanResultRunnable(result, fragment));
    }

    @Override
    public void onError(Throwable thrown) {
    }
}
