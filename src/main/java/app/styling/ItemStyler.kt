/*
 * Adds touch feedback to list rows from the current theme, without replacing a foreground that was
 * set elsewhere.
 */
package app.styling

import android.util.TypedValue
import android.view.View

/**
 * Styles a clickable list row: a row with no foreground gets the theme's selectable-item
 * background as its foreground, so a touch shows the theme's ripple colour.
 */
class ItemStyler {
    fun applyDynamicColors(view: View) {
        // Leaves any existing foreground in place, so calling this again on a rebound row changes
        // nothing.
        if (view.foreground != null) return
        val value = TypedValue()
        if (view.context.theme.resolveAttribute(android.R.attr.selectableItemBackground, value, true)) {
            // The drawable is applied only when the attribute resolves; otherwise the row keeps no
            // foreground.
            view.foreground = view.context.getDrawable(value.resourceId)
        }
    }
}
