/*
 * Receives a picked image file and, when one was chosen, uploads it through the view model.
 */
package com.a2a.bsombanking.tabs.menu.profile.ui

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import java.io.File

internal class UploadImageHandler(private val fragment: ProfileFragment) : (File?) -> Unit {

    override fun invoke(uri: File?) {
        // A null file is ignored. The upload runs in the fragment's lifecycleScope and is
        // cancelled if the fragment is destroyed.
        if (uri != null) fragment.lifecycleScope.launch { fragment.viewModel.uploadImage(uri) }
    }


}
