/*
 * Holds immutable display and identity data for one swipe action, compared by value.
 */
package github.com.st235.lib_swipetoactionlayout

import android.graphics.drawable.Drawable

data class SwipeAction(
    val actionId: Int,
    val background: Drawable?,
    val iconId: Int,
    val text: CharSequence?,
    val iconTint: Int,
    val textColor: Int
) {
}
