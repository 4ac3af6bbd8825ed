package com.a2a.bsombanking.scanner;

// Injector type of QRScannerFragment; it declares no members.
public interface QRScannerFragmentComponent {
}
