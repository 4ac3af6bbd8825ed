package com.a2a.bsombanking.scanner;

import android.view.View;

/**
 * Pairs an item view with its owning fragment; both references are fixed at construction.
 */
public final class ScannerViewHolder {
    public final QRScannerFragment fragment;
    public final View view;

    public ScannerViewHolder(View view, QRScannerFragment fragment) {
        this.view = view;
        this.fragment = fragment;
    }
}
