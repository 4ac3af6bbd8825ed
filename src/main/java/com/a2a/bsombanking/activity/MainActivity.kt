/*
 * Sets up a screenshot-protected window, the toolbar and a bottom navigation bar tied to the
 * NavController of the navHost fragment, and handles the up button itself. onCreate must run
 * first: navController and appBarConfiguration are lateinit and are assigned only when the nav
 * host fragment is found, and onSupportNavigateUp() reads both. Up first tries a drawer, then the
 * controller, then the fallback listener, then super. When only one real destination is on the
 * back stack, the controller step rebuilds a parent task from the graph or from deep-link extras
 * instead of popping.
 */
package com.a2a.bsombanking.activity

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavGraph
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavDestination.Companion.hierarchy

class MainActivity : com.a2a.bsombanking.base.LocalizedActivity<app.databinding.BottomNavigationBinding>(){
    /**
     * Only this list reaches AppBarConfiguration as the top-level set; the other id lists are
     * filled in onCreate but are not read again in this class.
     */
    lateinit var listOfBottomNavigation: List<Int>
    lateinit var secondaryNavigationIds: List<Int>
    lateinit var primaryNavigationIds: List<Int>
    lateinit var tertiaryNavigationIds: List<Int>
    lateinit var singleNavigationId: List<Int>
    lateinit var compactNavigationIds: List<Int>
    /**
     * Reading this or appBarConfiguration before onCreate has found the nav host throws
     * UninitializedPropertyAccessException, so onSupportNavigateUp() depends on the nav host being
     * present.
     */
    lateinit var navController: NavController
    lateinit var appBarConfiguration: androidx.navigation.ui.AppBarConfiguration

    companion object {
        const val INITIAL_INDEX = 0
    }
    /**
     * Turns the up arrow and the home display on or off together; a null indicator brings back the
     * theme's default up icon.
     */
    fun setActionBarHomeEnabled(isEnabled: Boolean) {
        // Does nothing when there is no support action bar.
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(isEnabled)
            setDisplayShowHomeEnabled(isEnabled)
            setHomeAsUpIndicator(null)
        }
    }
    public override fun onCreate(savedInstanceState: android.os.Bundle?) {
        super.onCreate(savedInstanceState)
        // FLAG_SECURE makes the system block screenshots and show the window blank in recents and
        // on non-secure displays.
        window.setFlags(
            android.view.WindowManager.LayoutParams.FLAG_SECURE,
            android.view.WindowManager.LayoutParams.FLAG_SECURE
        )
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            // The bottom padding is read before any insets listener is installed, so the listener
            // is given the layout's own value as its base.
            val originalPadding = binding.navigationView.paddingBottom
            androidx.core.view.ViewCompat.setOnApplyWindowInsetsListener(binding.root, app.listeners.BottomInsetsListener(this, originalPadding))
        }
        // An id may appear in more than one list; transactionsFragment, for example, is in the
        // primary, bottom and compact lists.
        primaryNavigationIds = listOf(
            com.a2a.bsombanking.R.id.homeFragment,
            2131362354,
            com.a2a.bsombanking.R.id.transactionsFragment,
            com.a2a.bsombanking.R.id.moreFragments
        )
        tertiaryNavigationIds = listOf(
            com.a2a.bsombanking.R.id.paymentFragment,
            com.a2a.bsombanking.R.id.chequeManagementFragments,
            com.a2a.bsombanking.R.id.cardsFragment,
            2131362580
        )
        secondaryNavigationIds = listOf(
            com.a2a.bsombanking.R.id.billPaymentDetailsFragments,
            2131362350,
            com.a2a.bsombanking.R.id.locateUsFragment,
            com.a2a.bsombanking.R.id.helpFragment,
            com.a2a.bsombanking.R.id.adminControlsFragment,
        )
        listOfBottomNavigation = listOf(
            com.a2a.bsombanking.R.id.transactionsFragment,
            com.a2a.bsombanking.R.id.cardsFragment,
            com.a2a.bsombanking.R.id.paymentFragment,
            2131362536
        )
        singleNavigationId = listOf(com.a2a.bsombanking.R.id.demoFragment)
        compactNavigationIds =
            listOf(
                com.a2a.bsombanking.R.id.transactionsFragment,
                com.a2a.bsombanking.R.id.paymentFragment,
                com.a2a.bsombanking.R.id.chequeManagementFragments
            )
        // setSupportActionBar must come before supportActionBar is read; the built-in title is
        // hidden because setToolbarTitle() writes to the binding's own titleView.
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        // The cast is to a nullable type, so a missing fragment skips the whole let block and
        // leaves navController and appBarConfiguration unset.
        val navHostFragment =
            supportFragmentManager.findFragmentById(com.a2a.bsombanking.R.id.navHost) as androidx.navigation.fragment.NavHostFragment?
        navHostFragment?.let {
            navController = it.navController
            // Only listOfBottomNavigation feeds the top-level set; onSupportNavigateUp() checks destinations
            // against this set.
            val topLevelDestinations = listOfBottomNavigation.toSet()
            // The Builder takes a Set<Int>; with the four distinct ids in listOfBottomNavigation,
            // the set holds four entries.
            val destinationIds = HashSet<Int>()
            destinationIds.addAll(topLevelDestinations)
            // With a null openable layout, the drawer branch in onSupportNavigateUp() never runs. The
            // fallback always returns false, so up that nothing else handles reaches super.
            val actualConfig = androidx.navigation.ui.AppBarConfiguration.Builder(
                destinationIds).setOpenableLayout(
                null).setFallbackOnNavigateUpListener(
                app.listeners.FunctionWrapper { false }
            ).build()

            appBarConfiguration = actualConfig
            // Bar taps are passed to a listener that wraps navController.
            binding.navigationView.setOnItemSelectedListener(navigationui.NavItemSelectedListener(navController))
            // The controller keeps its listeners, so the navigation view is held only weakly here
            // and this listener does not keep the view alive.
            navController.addOnDestinationChangedListener(
                navigationui.NavSelectionSyncListener(
                    java.lang.ref.WeakReference(binding.navigationView),
                    navController
                )
            )
           navController.addOnDestinationChangedListener(app.listeners.NavVisibilityListener(this))
        }
    }

    /**
     * Handles up in a fixed order: the drawer first, then the controller, then the fallback
     * listener, then super. Each step runs only if the ones before it returned false.
     */
    override fun onSupportNavigateUp(): Boolean {
        var handled = false
        // Local copies of the lateinit fields; they throw here if onCreate never assigned them.
        val navController = navController
        val config = appBarConfiguration
        val currentDestination = navController.currentDestination

        /* Back using the Navigation Drawer if exists... */
        val drawerLayout = config.openableLayout
        if (drawerLayout != null && currentDestination != null) {
            // The hierarchy walk starts at the current destination and climbs through its parent
            // graphs to the root; the first top-level match opens the drawer.
            for (destination in currentDestination.hierarchy) {
                val destinationId = destination.id
                if (config.topLevelDestinations.contains(destinationId)) {
                    // A nested graph only counts when the current destination is its start destination
                    if (destination is NavGraph && currentDestination.id != destination.findStartDestination().id) {
                        continue
                    }
                    drawerLayout.open()
                    handled = true
                    break
                }
            }
        }

        /* Back using Navigation Controller if no Navigation Drawer or up button hasn't been handled... */
        if (!handled) {
            handled = when {
                // Graph entries are skipped in the count. For a stack of [root graph,
                // homeFragment] the count is 1, so popping would leave no screen and the parent
                // task is rebuilt instead.
                navController.currentBackStack.value.count { it.destination !is NavGraph } == 1 -> {
                    val activity: android.app.Activity? = this
                    val intent = activity?.intent
                    val extras = intent?.extras
                    val deepLinkIds =
                        extras?.getIntArray("android-support-nav:controller:deepLinkIds")

                    // With no deep-link id extra the activity is treated as started normally; an
                    // extra that is present but empty falls through to false below.
                    if (deepLinkIds == null) {
                        // Climb to the first parent graph that does not start with the current destination
                        var destination: NavDestination = navController.currentDestination!!
                        var parent = destination.parent
                        // Example: if the current screen is the start of nested graph G and G is
                        // not the root's start, destination becomes G and parent becomes the root,
                        // so the task is rebuilt at the root. If every level starts with the one
                        // below it, parent ends as null and the result is false.
                        while (parent != null && parent.startDestinationId == destination.id) {
                            destination = parent
                            parent = destination.parent
                        }
                        if (parent == null) {
                            false
                        } else {
                            val args = Bundle()
                            // The original intent and any arguments matched from the graph's deep
                            // links are forwarded only when the launching intent carries a data
                            // URI; matched arguments get the destination's defaults added.
                            if (activity != null && activity.intent != null && activity.intent.data != null) {
                                args.putParcelable("android-support-nav:controller:deepLinkIntent", activity.intent)
                                val graph = navController.graph
                                val matchingDeepLink = graph.matchDeepLink(androidx.navigation.NavDeepLinkRequest(activity.intent))
                                if (matchingDeepLink?.matchingArgs != null) {
                                    args.putAll(matchingDeepLink.destination.addInDefaultArgs(matchingDeepLink.matchingArgs))
                                }
                            }
                            val taskBuilder =
                                navController.createDeepLink()
                            // setDestination clears the list, so the new task holds only the parent;
                            // this activity is finished once that task is started.
                            taskBuilder.setDestination(parent.id, null)
                            taskBuilder.setArguments(args)
                            taskBuilder.createTaskStackBuilder().startActivities()
                            activity?.finish()
                            true
                        }
                    } else if (deepLinkIds.isNotEmpty()) {
                        // These !! hold because deepLinkIds was read through this same activity,
                        // intent and extras and was non-null.
                        val currentIntent = activity!!.intent
                        val currentExtras = currentIntent.extras!!
                        val intArray = currentExtras.getIntArray("android-support-nav:controller:deepLinkIds")!!
                        val deepLinks = intArray.toMutableList()
                        val arguList = currentExtras.getParcelableArrayList<Bundle>(
                            "android-support-nav:controller:deepLinkArgs"
                        )
                        // The last argument bundle is removed together with the last id so that
                        // both lists stay aligned by index.
                        val userArgs = arguList?.let { it.removeAt(it.lastIndex) }
                        // Example: ids [A, B, C] lose C, which is taken as the current target,
                        // leaving [A, B]; a single id leaves an empty list and the result is
                        // false.
                        val deepLink = deepLinks.removeAt(deepLinks.lastIndex)
                        if (deepLinks.isNotEmpty()) {
                            val destination = navController.graph.findNode(deepLink)
                            // If the last deep-link id is a graph, the id of its start destination
                            // is compared instead of the raw id.
                            val destId = if (destination is NavGraph) {
                                destination.findStartDestination().id
                            } else {
                                deepLink
                            }

                            val currentDestination = navController.currentDestination
                            // The stack is rebuilt only when the current destination is still the
                            // deep link's target.
                            if (currentDestination != null && destId == currentDestination.id) {
                                // The new task gets the original intent plus the global deep-link
                                // extras, if there are any.
                                val args = androidx.core.os.bundleOf(
                                    Pair("android-support-nav:controller:deepLinkIntent", currentIntent)
                                )
                                val globalArgs = currentExtras.getBundle("android-support-nav:controller:deepLinkExtras")
                                if (globalArgs != null) {
                                    args.putAll(globalArgs)
                                }
                                val taskBuilder =
                                    navController.createDeepLink()
                                taskBuilder.setArguments(args)
                                // Each remaining id is paired with the bundle at its index: [A, B]
                                // with bundles [a, b] adds A/a, then B/b.
                                for ((index, id) in deepLinks.withIndex()) {
                                    val arguments = arguList?.get(index)

                                    taskBuilder.addDestination(id, arguments)
                                }
                                // The rebuilt back stack is started and this activity is finished,
                                // so up leaves the current task.
                                taskBuilder.createTaskStackBuilder().startActivities()
                                activity.finish()
                                true
                            } else {
                                false
                            }
                        } else {
                            false
                        }
                    } else {
                        false
                    }
                }

                // Otherwise popBackStack() alone decides whether up was handled.
                navController.popBackStack() -> true
                else -> false
            }
        }

        if (!handled) {
            // A null listener counts as not handled.
            handled = config.fallbackOnNavigateUpListener?.onNavigateUp() ?: false
        }

        return if (handled) {
            true
        } else {
            super.onSupportNavigateUp()
        }
    }

    /**
     * A null title leaves the title view empty.
     */
    fun setToolbarTitle(title: String?) {
        binding.titleView.text = title
    }

    override fun onOptionsItemSelected(item: android.view.MenuItem): Boolean {
        // The toolbar home button goes through onBackPressed, not through onSupportNavigateUp().
        return if (item.itemId == android.R.id.home) {
            onBackPressed()
            true
        } else {
            // Any item other than home is passed to the default handling.
            super.onOptionsItemSelected(item)
        }
    }
}
