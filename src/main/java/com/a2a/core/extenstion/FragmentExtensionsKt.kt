/*
 * Helpers that send a fragment's navigation through its NavHostFragment controller, attach a menu
 * tied to the fragment's view lifecycle to the host activity, and report VPN availability. The two
 * navigate functions build identical NavOptions and hold the navigate call until the fragment's
 * lifecycle is resumed. testVpnConnection checks the active network once, then suspends while
 * collecting a callbackFlow. In that flow, VpnNetworkCallback sends true or false into the channel
 * and VpnStateCollector hands each value to the caller's lambda. Both registered callbacks are
 * unregistered when the flow closes.
 */
@file:JvmName("FragmentExtensionsKt")

package com.a2a.core.extenstion

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import androidx.annotation.MenuRes
import androidx.core.view.MenuHost
import androidx.core.view.MenuProvider
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavDirections
import androidx.navigation.NavOptions
import com.a2a.bsombanking.base.BaseFragment
import androidx.navigation.fragment.NavHostFragment
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow

fun Fragment.navigate(directions: NavDirections) {
    // A -1 passed to the animation setters leaves that animation unset, so only entering and
    // pop-entering screens fade in.
    val animationOptions =
        NavOptions.Builder()
            .setLaunchSingleTop(false)
            .setRestoreState(false)
            .setPopUpTo(-1,
            false,
            false)
            .setEnterAnim(android.R.anim.fade_in)
            .setExitAnim(-1)
            .setPopEnterAnim(android.R.anim.fade_in)
            .setPopExitAnim(-1).build()
    // launchWhenResumed suspends while the fragment is below RESUMED, so a call made while it is
    // stopped navigates only after it resumes. Passing actionId and arguments separately is what
    // lets the custom options apply.
    lifecycleScope.launchWhenResumed {
        NavHostFragment.findNavController(this@navigate).navigate(directions.actionId, directions.arguments, animationOptions)
    }
}

fun Fragment.navigateAction(id: Int, bundle: Bundle? = null) {
    // Same animations as navigate, and no pop-up destination either.
    val animationOptions =
        NavOptions.Builder()
            .setLaunchSingleTop(false)
            .setRestoreState(false)
            .setPopUpTo(-1,
            false,
            false)
            .setEnterAnim(android.R.anim.fade_in)
            .setExitAnim(-1)
            .setPopEnterAnim(android.R.anim.fade_in)
            .setPopExitAnim(-1).build()
    // Like navigate, this waits for RESUMED, and the id may be either an action or a destination.
    lifecycleScope.launchWhenResumed {
        NavHostFragment.findNavController(this@navigateAction).navigate(id, bundle, animationOptions)
    }
}

// Pops the back stack up to the given destination, keeping that destination
fun BaseFragment<*>.navigateById(id: Int) {
    // If id is not on the back stack, popBackStack returns false and nothing is popped; the result
    // is ignored.
    NavHostFragment.findNavController(this).popBackStack(id, false)
}

fun Fragment.setupMenu(
    @MenuRes menuRes: Int? = null,
    onPrepareMenu: (Menu) -> Unit = {},
    onSelectedItem: (MenuItem) -> Boolean?,
) {
    // Get the activity as the menu host
    val menuHost = requireActivity() as MenuHost
    // Only the MenuProvider interface is used: the host calls onCreateMenu, then onPrepareMenu
    // before showing the menu, then onMenuItemSelected on a tap.
    val menuProvider =
        object : MenuProvider {
            override fun onCreateMenu(
                menu: Menu,
                menuInflater: MenuInflater,
            ) {
                // With no menuRes, clear() removes every item already in the menu, including items
                // other providers added before this one.
                menuRes?.let { menuInflater.inflate(it, menu) } ?: menu.clear()
            }

            override fun onPrepareMenu(menu: Menu) = onPrepareMenu.invoke(menu)

            // A null from the caller counts as not handled, so the selection can go on to other
            // handlers.
            override fun onMenuItemSelected(menuItem: MenuItem): Boolean = onSelectedItem.invoke(menuItem) ?: false
        }

    // Binding the life cycle of the menu and the activity should be stopped by adding owner to it.
    menuHost.addMenuProvider(menuProvider, viewLifecycleOwner, Lifecycle.State.RESUMED)
}

/**
 * Returns early only when the connectivity service is missing or the active network is known to
 * lack VPN transport. Otherwise it suspends until the calling coroutine is cancelled, and
 * vpnActive1 may fire many times.
 */
suspend fun testVpnConnection(
    context: Context,
    vpnActive1: (Boolean) -> Unit,
    networkCallback: ConnectivityManager.NetworkCallback?,
) {
    // Initialize the connectivity manager
    val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
    if (connectivityManager == null) {
        vpnActive1(false)
        return
    }

    // Check for the active network
    val network = connectivityManager.activeNetwork
    val capabilities = connectivityManager.getNetworkCapabilities(network)
    // When there is no active network, capabilities is null, null == false is false, and execution
    // goes on to the flow instead of reporting false.
    if (capabilities?.hasTransport(NetworkCapabilities.TRANSPORT_VPN) == false) {
        vpnActive1(false)
        return
    }

    val test =
        callbackFlow {
            val callback =
                VpnNetworkCallback(producer = this)

            val networkRequest =
                NetworkRequest
                    .Builder()
                    .addTransportType(NetworkCapabilities.TRANSPORT_VPN)
                    .removeCapability(NetworkCapabilities.NET_CAPABILITY_NOT_VPN)
                    .build()
            // If the vpn network interface is found, the callback will trigger and emit the flow
            connectivityManager.registerNetworkCallback(networkRequest, callback)
            // The optional caller callback uses an empty request, so it hears about networks in
            // general, not only VPNs. It is unregistered in awaitClose together with the VPN
            // callback.
            if (networkCallback != null) {
                connectivityManager.registerNetworkCallback(NetworkRequest.Builder().build(), networkCallback)
            }
            // On no one collector cancellation, the next flow collector cause this flow to run again.
            awaitClose {
                connectivityManager.unregisterNetworkCallback(callback)
                if (networkCallback != null) {
                    connectivityManager.unregisterNetworkCallback(networkCallback)
                }
            }
        }
    // The collect call returns only when the flow closes, and awaitClose keeps it open until
    // cancellation.
    test.collect(
        VpnStateCollector(vpnActive1),
    )
}
