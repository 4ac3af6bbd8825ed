/*
 * Intercepts bottom navigation menu selections and routes them through a NavController taken from
 * the view's own selection listener. It reads that listener by reflection, picks activity or
 * fragment transition animations for the target, builds single-top NavOptions that may pop back to
 * the graph start, and navigates. Navigation failures for ids that can't be reached are logged,
 * not thrown.
 */
package app.navigation

import android.util.Log
import android.view.MenuItem

import androidx.appcompat.view.menu.MenuBuilder
import androidx.navigation.ActivityNavigator
import androidx.navigation.NavDestination
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavOptions

import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.navigation.NavigationBarView as NavigationBar

import navigationui.DestinationMatcher
import navigationui.NavItemSelectedListener

import text.StringConcat

class BottomNavItemListener (navigationView: BottomNavigationView) : MenuBuilder.Callback {
    val navigationView: NavigationBar = navigationView

    override fun onMenuItemSelected(menu: MenuBuilder, item: MenuItem): Boolean {
        // getDeclaredField only sees fields declared on the exact class it is called on, so the
        // lookup targets NavigationBarView rather than BottomNavigationView. If no listener is
        // set, the selection is reported as not handled.
        val listener = NavigationBar::class.java.getDeclaredField("selectedListener").apply { isAccessible = true }.get(navigationView) ?: return false
        val itemListener = listener as NavItemSelectedListener
        val navController = itemListener.navController
        // Only the default (state-saving) variant is supported here
        check(!itemListener.saveState) {
            "Leave the saveState parameter out entirely to use the non-experimental version of this API, which saves the state by default"
        }
        // Both assertions throw NullPointerException when no destination is shown yet or the
        // current destination is the root graph, which has no parent.
        val parent = navController.currentDestination!!.parent!!
        val enterAnim: Int
        val exitAnim: Int
        val popEnterAnim: Int
        val popExitAnim: Int
        // Activity destinations use their own set of transition resources
        if (parent.findNode(item.itemId) is ActivityNavigator.Destination) {
            enterAnim = 2130772014
            exitAnim = 2130772015
            popEnterAnim = 2130772016
            popExitAnim = 2130772017
        } else {
            enterAnim = 2130837538
            exitAnim = 2130837539
            popEnterAnim = 2130837540
            popExitAnim = 2130837541
        }
        // Items outside the secondary/system categories pop back to the graph's start destination
        val popUpToId = if ((item.order and 0x30000) == 0) {
            navController.graph.findStartDestination().id
        } else {
            -1
        }
        val navOptions = NavOptions.Builder()
            .setLaunchSingleTop(true)
            .setRestoreState(false)
            .setPopUpTo(popUpToId, false, false)
            .setEnterAnim(enterAnim)
            .setExitAnim(exitAnim)
            .setPopEnterAnim(popEnterAnim)
            .setPopExitAnim(popExitAnim)
            .build()
        try {
            navController.navigate(item.itemId, null, navOptions)
            val current = navController.currentDestination
            if (current != null && DestinationMatcher.matches(item.itemId, current)) {
                return false
            }
        } catch (e: IllegalArgumentException) {
            val itemId = item.itemId
            Log.i(
                "NavigationUI",
                StringConcat.builder(
                    "Ignoring onNavDestinationSelected for MenuItem ",
                    NavDestination.getDisplayName(navController.context, itemId),
                    " as it cannot be found from the current destination "
                ).append(navController.currentDestination).toString(),
                e
            )
        }
        return true
    }

    override fun onMenuModeChange(menu: MenuBuilder) {}

}
