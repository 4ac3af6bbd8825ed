package app.binding.adapters

import android.view.View

object ViewVisibilityUtils {
    @JvmStatic
    fun setVisible(view: View, visible: Boolean) {
        // Shows with VISIBLE and hides with GONE, so a hidden view takes no space.
        if (visible) view.visibility = View.VISIBLE
        else view.visibility = View.GONE
    }

}
