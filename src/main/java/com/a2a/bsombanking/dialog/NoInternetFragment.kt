/*
 * Shows a no-connection dialog that watches connectivity only while it is resumed. On resume it
 * registers a NetworkReceiver for connectivity broadcasts and joins NetworkReceiver's observable.
 * Each notification reaches update, which hands the connected flag to AccountDetailsCallback. On
 * pause both steps are undone in reverse order, so nothing listens once the dialog is off screen.
 */
package com.a2a.bsombanking.dialog

import android.content.BroadcastReceiver
import android.content.IntentFilter
import android.net.ConnectivityManager
import androidx.databinding.ViewDataBinding
import com.a2a.bsombanking.R
import com.a2a.bsombanking.account.details.ui.AccountDetailsCallback
import com.a2a.bsombanking.base.BaseDialogFragment
import connectivity.NetworkReceiver
import java.util.Observable
import java.util.Observer

/**
 * The no-internet destination of BaseFragment.mapError. It listens for connectivity while shown
 * and closes itself once the connection is back (AccountDetailsCallback kind 3).
 */
class NoInternetFragment : BaseDialogFragment<ViewDataBinding>(), Observer {
    override val layoutId: Int = R.layout.fragment_no_internet_connection

    /**
     * Non-null only between onResume and onPause, so onPause unregisters the same instance it
     * registered.
     */
    private var receiver: BroadcastReceiver? = null

    override fun onResume() {
        super.onResume()
        receiver = NetworkReceiver()
        context?.registerReceiver(receiver, IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION))
        NetworkReceiver.getObservable()?.addObserver(this)
    }

    override fun onPause() {
        super.onPause()
        NetworkReceiver.getObservable()?.deleteObserver(this)
        receiver?.let { context?.unregisterReceiver(it) }
        receiver = null
    }

    override fun update(observable: Observable?, connected: Any?) {
        // The observable's argument is read as the connected flag.
        AccountDetailsCallback<Any?>(this, 3).invoke(connected as Boolean)
    }
}
