package app.binding.adapters

import android.view.View

object ViewVisibilityUtils {
    @JvmStatic
    fun View.setVisible(visible: Boolean) {
        // Shows with VISIBLE and hides with GONE, so a hidden view takes no space.
        if (visible) this.visibility = View.VISIBLE
        else this.visibility = View.GONE
    }

}
