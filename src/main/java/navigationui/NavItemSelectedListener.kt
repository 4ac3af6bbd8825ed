/*
 * Forwards a bottom bar selection to NavigationUI.onNavDestinationSelected, which navigates to the
 * destination whose id equals the item's id. Its boolean result, true when that navigation
 * happened, tells the bar whether to show the item as selected.
 */
package navigationui

import android.view.MenuItem
import androidx.navigation.NavController
import androidx.navigation.ui.NavigationUI
import com.google.android.material.navigation.NavigationBarView

/**
 * Sends a tap on a bottom bar item to the controller: the item's id is the destination to go to. saveState false keeps
 * NavigationUI's default, which saves and restores each tab's back stack.
 */
class NavItemSelectedListener(val navController: NavController, val saveState: Boolean = false) :
    NavigationBarView.OnItemSelectedListener {

    override fun onNavigationItemSelected(item: MenuItem): Boolean =
        NavigationUI.onNavDestinationSelected(item, navController)
}
