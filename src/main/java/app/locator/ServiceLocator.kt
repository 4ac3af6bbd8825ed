package app.locator

import android.content.Intent
import com.a2a.bsombanking.account.details.bottom_sheet.ShareBottomSheet

/**
 * Hands account text on to the apps that can share it, from the activity that shows the share
 * sheet.
 */
object ServiceLocator {
    fun copyText(text: String?) {
        val send = Intent(Intent.ACTION_SEND)
            .setType("text/plain")
            .putExtra(Intent.EXTRA_TEXT, text ?: "")
        ShareBottomSheet.requireActivity().startActivity(Intent.createChooser(send, null))
    }
}
