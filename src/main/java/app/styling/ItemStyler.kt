package app.styling

import android.view.View
import com.google.android.material.color.DynamicColors
import com.google.android.material.color.MaterialColors

/** Styles list rows with the platform's dynamic colours where the platform has them. */
class ItemStyler {
    /** Where dynamic colours are available the row takes the dynamic surface colour; elsewhere it keeps its own. */
    fun applyDynamicColors(view: View) {
        if (DynamicColors.isDynamicColorAvailable()) {
            view.setBackgroundColor(MaterialColors.getColor(view, com.google.android.material.R.attr.colorSurface))
        }
    }
}
