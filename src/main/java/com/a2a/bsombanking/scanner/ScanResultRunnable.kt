/*
 * Finishes a scan: stops the scanner preview, publishes the decoded text under request key
 * scannerRequestKey with bundle key scannerResultKey, then leaves the scanner screen.
 */
package com.a2a.bsombanking.scanner

import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController
import com.google.zxing.Result

class ScanResultRunnable(private val result: Result, private val fragment: QRScannerFragment) : Runnable {
    override fun run() {
        fragment.codeScanner.stopPreview()
        fragment.setFragmentResult(
            "scannerRequestKey",
            bundleOf("scannerResultKey" to result.text),
        )
        fragment.findNavController().navigateUp()
    }
}
