package app.listeners

import androidx.navigation.NavController
import androidx.navigation.NavDestination
import com.a2a.bsombanking.R
import com.a2a.bsombanking.activity.MainActivity
import com.a2a.core.extenstion.setVisible

class NavVisibilityListener(val activity: MainActivity) : NavController.OnDestinationChangedListener {

    override fun a(destination: NavDestination, controller: NavController) {
        // Dialog destinations leave the bottom bar, toolbar, title and home button as they were.
        if (!activity.listOfDialogs.contains(destination.id)) {
            if (activity.listOfBottomNavigation.contains(destination.id)) {

                val backStackEntry = activity.navController.m()
                // A bottom-navigation destination still hides the bar when the entry from m() is
                // the send-money payment selection screen.
                if (backStackEntry != null && backStackEntry.destination != null && backStackEntry.destination?.id == R.id.sendmoneySelectPaymentFragment) {
                    activity.binding.bottomNavigationView.setVisible(false)
                } else {
                    activity.binding.bottomNavigationView.setVisible(true)
                }
            } else {
                activity.binding.bottomNavigationView.setVisible(false)
            }
        }
        if (!activity.listOfDialogs.contains(destination.id)) {
            // Destinations with a custom title keep the text they set themselves.
            if (!activity.listOfCustomTitle.contains(destination.id)) activity.binding.titleView.text =
                destination.label
            if (activity.listOfNoToolbar.contains(destination.id)) {
                activity.binding.toolbar.setVisible(false)
            } else {
                activity.binding.toolbar.setVisible(true)
                // A no-back-button destination still gets the home button when the entry from m()
                // is the payment selection screen. Otherwise the return skips the enable call
                // below.
                if (activity.listOfNoBackButton.contains(destination.id)) {
                    val backStackEntry = activity.navController.m()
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
            activity.setActionBarHomeEnabled(true)
        }
    }
}
