/*
 * Lets the user set a profile picture from the camera, set one from the gallery after a read
 * permission, or clear it. Each path ends the same way: a Bitmap is decoded from the result,
 * written by saveBitmapToCache, passed to onFileSaved, and then the sheet closes. Which buttons
 * show depends on existedUrl, which is observed while the view lives.
 */
package com.a2a.bsombanking.tabs.home.ui

import android.Manifest
import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.activity.result.contract.ActivityResultContracts.RequestPermission
import app.databinding.ButtonsBinding as AbstractButtonsBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

/**
 * Bottom sheet for setting a profile image from the camera or the gallery. The image is saved to
 * the cache as a JPEG and passed to onFileSaved, which gets null when the image is cleared. The
 * defaults give the no-argument constructor that a screen rebuilt by the system calls.
 */
class BottomSheetPicker(
    val existedUrl: LiveData<String?> = MutableLiveData(),
    val onFileSaved: (File?) -> Unit = {},
    val onDismissCallback: () -> Unit = {},
) : BottomSheetDialogFragment() {

    // This is assigned in onCreateView, and the observer and click listeners read it, so they must
    // not run before the view exists.
    lateinit var binding: AbstractButtonsBinding

    lateinit var contentLauncher: ActivityResultLauncher<String>
    lateinit var cameraLauncher: ActivityResultLauncher<Intent>
    lateinit var pickerLauncher: ActivityResultLauncher<Intent>

    // This is the gallery read permission asked for by the fourth button: READ_MEDIA_IMAGES on API
    // 33 and up, READ_EXTERNAL_STORAGE below.
    val permission = when {
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> Manifest.permission.READ_MEDIA_IMAGES
        else -> Manifest.permission.READ_EXTERNAL_STORAGE
    }

    // This is registered when the fragment is built. If the permission is granted it opens the
    // gallery picker; if it is denied nothing happens and the sheet stays open.
    val permissionLauncher = registerForActivityResult(RequestPermission()) { isGranted ->
        if (isGranted) {
            pickerLauncher.launch(Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI))
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = AbstractButtonsBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Takes the bitmap the camera app returns in the "data" extra, and closes the sheet
        // whether a photo arrived or the capture was cancelled.
        cameraLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            val bitmap = (it.data?.extras?.get("data") as? Bitmap)
            if (bitmap != null) {
                onFileSaved(saveBitmapToCache(bitmap))
            }
            dismiss()
        }

        contentLauncher = registerForActivityResult(RequestPermission()) { isGranted ->
            if (isGranted) {
                onPick()
            }
        }

        // Decodes the chosen image from its content URI. A missing URI or an undecodable stream
        // skips onFileSaved, but the sheet still closes.
        pickerLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            val uri = it.data?.data
            if (uri != null) {
                val bitmap = requireContext().contentResolver.openInputStream(uri)?.use { stream ->
                    BitmapFactory.decodeStream(stream)
                }
                if (bitmap != null) {
                    onFileSaved(saveBitmapToCache(bitmap))
                }
            }
            dismiss()
        }

        existedUrl.observe(viewLifecycleOwner) { showPicker(it) }

        binding.apply {
            firstButton.setOnClickListener { onPick() }
            secondButton.setOnClickListener { onDismissCallback(); dismiss() }
            thirdButton.setOnClickListener { onClear() }
            fourthButton.setOnClickListener { permissionLauncher.launch(permission) }
        }
    }

    // Runs the dismiss callback first, then reports null so the caller clears the image.
    private fun onClear() {
        onDismissCallback()
        onFileSaved(null)
        dismiss()
    }

    // With no camera app the launch throws. The error is only printed and the sheet stays open.
    private fun onPick() {
        try {
            cameraLauncher.launch(Intent(MediaStore.ACTION_IMAGE_CAPTURE))
        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
        }
    }

    // style resource of the bottom sheet dialog
    override fun getTheme(): Int = 2132082989

    // A non-empty URL shows only the first (camera) button. A null or empty URL hides it and shows
    // the dismiss, clear and gallery buttons.
    private fun showPicker(url: String?) {
        binding.apply {
            firstButton.isVisible = !url.isNullOrEmpty()
            secondButton.isVisible = url.isNullOrEmpty()
            thirdButton.isVisible = !firstButton.isVisible
            fourthButton.isVisible = secondButton.isVisible
        }
    }

    fun saveBitmapToCache(bitmap: Bitmap): File? {
        return try {
            val context = context ?: return null
            val cacheDir = context.cacheDir ?: return null

            if (cacheDir.exists()) {
                cacheDir.delete()
            }

            // The random suffix gives names such as profileImage4821.jpeg.
            val fileName = "profileImage${(10..100000).random()}.jpeg"
            val imageFile = File(cacheDir, fileName)

            cacheDir.mkdirs(); imageFile.createNewFile()

            // Writes at JPEG quality 50, and use closes the stream even if compress throws.
            FileOutputStream(imageFile).use { out ->
                bitmap.compress(Bitmap.CompressFormat.JPEG, 50, out)
            }

            imageFile
        } catch (e: IOException) {
            e.printStackTrace()
            null
        }
    }
}
