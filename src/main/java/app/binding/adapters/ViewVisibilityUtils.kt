package app.binding.adapters

import android.view.View
import com.a2a.core.extenstion.hide

object ViewVisibilityUtils {
    @JvmStatic
    fun View.setVisible(visible: Boolean) {
        // Hiding goes through the hide extension, while showing sets VISIBLE directly.
        if (visible) this.visibility = View.VISIBLE
        else this.hide()
    }

}
