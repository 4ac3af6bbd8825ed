/*
 * Hosts a camera barcode scanner: on view creation it checks the camera permission, requests it if
 * it is missing, and builds a CodeScanner on the binding's scanner view only once permission is
 * granted. Decode and error callbacks are ScannerViewHolder objects given the view and this
 * fragment. The camera is released in onPause and the preview is restarted in onResume, but only
 * while a scanner exists.
 */
package com.a2a.bsombanking.scanner

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.databinding.ScannerBindingImpl as FragmentScanQRCodeBinding
import com.a2a.bsombanking.scancard.viewmodel.ScanCardViewModel
import com.a2a.core.extenstion.setOnClick
import com.budiyev.android.codescanner.AutoFocusMode
import com.budiyev.android.codescanner.CodeScanner
import com.budiyev.android.codescanner.ScanMode
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class QRScannerFragment :
    Hilt_QRScannerFragment<FragmentScanQRCodeBinding>(FragmentScanQRCodeBinding::inflate) {
    /**
     * Stays uninitialized until permission is granted, so every lifecycle use checks isInitialized
     * first; it is public so other classes in the package, such as ScanResultRunnable, can stop
     * its preview.
     */
    lateinit var codeScanner: CodeScanner
    private val viewModel by viewModels<ScanCardViewModel>()

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // If the user denies the request, nothing is started and the screen shows no preview.
        val permissionLauncher =
            registerForActivityResult(
                ActivityResultContracts.RequestPermission(),
            ) {
                if (it) {
                    startPreview(view)
                }
            }
        if (
            ContextCompat.checkSelfPermission(
                requireActivity(),
                Manifest.permission.CAMERA,
            ) ==
            PackageManager.PERMISSION_GRANTED
        ) {
            startPreview(view)
        } else {
            permissionLauncher.launch(Manifest.permission.CAMERA)
        }

        binding.logoView.setOnClick { _ ->
            findNavController().navigateUp()
        }
    }

    override fun onResume() {
        super.onResume()
        // Restarts the preview after onPause released the camera; skipped when permission was
        // never granted.
        if (::codeScanner.isInitialized) {
            codeScanner.startPreview()
        }
    }

    override fun onPause() {
        if (::codeScanner.isInitialized) {
            codeScanner.releaseResources()
        }
        super.onPause()
    }

    fun startPreview(view: View) {
        val scannerView = binding.scannerView
        // Each call builds a new scanner and replaces any earlier one held in codeScanner.
        codeScanner = CodeScanner(requireContext(), scannerView)
        codeScanner.apply {
            camera = CodeScanner.CAMERA_BACK
            formats = CodeScanner.ALL_FORMATS
            autoFocusMode = AutoFocusMode.SAFE
            // SINGLE mode stops after the first decoded code until the preview is started again.
            scanMode = ScanMode.SINGLE
            isAutoFocusEnabled = true
            isFlashEnabled = false
            bindCallbacks(view)
        }
    }

    fun bindCallbacks(view: View) {
        codeScanner.decodeCallback =
            ScannerViewHolder(
                view,
                this,
            )
        codeScanner.errorCallback =
            ScannerViewHolder(
                view,
                this,
            )
        codeScanner.startPreview()
    }
}
