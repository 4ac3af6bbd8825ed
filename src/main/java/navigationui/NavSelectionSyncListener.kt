/*
 * Keeps a bottom bar's checked item in step with navigation: on each destination change it checks
 * every menu item whose id matches the destination or an enclosing graph. The weak reference lets
 * the bar be collected while the controller lives on. The first change after that removes the
 * listener from the stored controller, not from the controller passed in.
 */
package navigationui

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavDestination.Companion.hierarchy
import com.google.android.material.navigation.NavigationBarView
import java.lang.ref.WeakReference

/**
 * Checks the bottom bar item of the destination the controller moved to. The bar is held weakly: once it is gone the
 * listener takes itself off the controller.
 */
class NavSelectionSyncListener(
    val navigationViewRef: WeakReference<out NavigationBarView>,
    val navController: NavController
) : NavController.OnDestinationChangedListener {

    override fun onDestinationChanged(controller: NavController, destination: NavDestination, arguments: Bundle?) {
        val navigationView = navigationViewRef.get()
        if (navigationView == null) {
            navController.removeOnDestinationChangedListener(this)
            return
        }
        val menu = navigationView.menu
        for (index in 0 until menu.size()) {
            val item = menu.getItem(index)
            // An item is checked when its id is the destination or one of the graphs holding it.
            if (destination.hierarchy.any { it.id == item.itemId }) {
                // Items that don't match are never unchecked here.
                item.isChecked = true
            }
        }
    }
}
