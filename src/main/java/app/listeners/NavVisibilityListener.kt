/*
 * Reacts to each destination change by showing or hiding the bottom navigation bar and the
 * toolbar, setting the title and toggling the action bar home button, using the activity's
 * destination ID lists. Destinations in the single-navigation list are left untouched. A previous
 * back-stack entry of the payment selection screen overrides both the hidden bar and the disabled
 * home button.
 */
package app.listeners

import androidx.navigation.NavController
import androidx.navigation.NavDestination
import com.a2a.bsombanking.R
import com.a2a.bsombanking.activity.MainActivity
import com.a2a.core.extenstion.setVisible

class NavVisibilityListener(val activity: MainActivity) : NavController.OnDestinationChangedListener {

    override fun onDestinationChanged(controller: NavController, destination: NavDestination, arguments: android.os.Bundle?) {
        if (!activity.singleNavigationId.contains(destination.id)) {
            // Bottom-navigation destinations normally show the bar, and any other destination
            // hides it.
            if (activity.listOfBottomNavigation.contains(destination.id)) {

                val backStackEntry = activity.navController.previousBackStackEntry
                // A bottom-navigation destination still hides the bar when the previous entry is
                // the send-money payment selection screen.
                if (backStackEntry != null && backStackEntry.destination != null && backStackEntry.destination?.id == R.id.sendmoneySelectPaymentFragment) {
                    activity.binding.navigationView.setVisible(false)
                } else {
                    activity.binding.navigationView.setVisible(true)
                }
            } else {
                activity.binding.navigationView.setVisible(false)
            }
        }
        if (!activity.singleNavigationId.contains(destination.id)) {
            // Destinations in the secondary list keep whatever title was shown before.
            if (!activity.secondaryNavigationIds.contains(destination.id)) activity.binding.titleView.text =
                destination.label
            // Primary destinations hide the toolbar but still fall through to enable the home
            // button below.
            if (activity.primaryNavigationIds.contains(destination.id)) {
                activity.binding.toolbar.setVisible(false)
            } else {
                activity.binding.toolbar.setVisible(true)
                // A no-back-button destination still gets the home button when the previous entry
                // is the payment selection screen. Otherwise the return skips the enable call
                // below.
                if (activity.tertiaryNavigationIds.contains(destination.id)) {
                    val backStackEntry = activity.navController.previousBackStackEntry
                    // With no previous entry, the home button is disabled and the method stops.
                    if (backStackEntry == null) {
                        activity.setActionBarHomeEnabled(false)
                        return
                    }
                    if (backStackEntry.destination == null || backStackEntry.destination?.id != R.id.sendmoneySelectPaymentFragment) {
                        activity.setActionBarHomeEnabled(false)
                        return
                    }
                }
            }
            // Reached by primary destinations, by toolbar destinations outside the tertiary list,
            // and by tertiary destinations preceded by the payment selection screen.
            activity.setActionBarHomeEnabled(true)
        }
    }
}
