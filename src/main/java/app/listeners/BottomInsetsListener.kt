/*
 * Pads the activity's bottom navigation view by the system bottom inset plus a fixed extra amount
 * whenever window insets are applied.
 */
package app.listeners

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import com.a2a.bsombanking.activity.MainActivity

class BottomInsetsListener(val activity: MainActivity, val bottomInset: Int) :
    OnApplyWindowInsetsListener {

    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val bottom = insets.getInsets(135).bottom + this.bottomInset
        with(activity.binding.navigationView) {
            updatePadding(bottom = bottom)
        }
        // Returning CONSUMED stops these insets from being dispatched any further to child views.
        return WindowInsetsCompat.CONSUMED
    }
}
