/*
 * Turns each connectivity broadcast into a Boolean and pushes it through one process-wide
 * InternetObservable held in the companion. Observers registered through getObservable therefore
 * hear the broadcasts of every receiver instance.
 */
package connectivity

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager

/**
 * Hears the system's connectivity broadcasts and passes each new state, connected or not, to the observers of the one
 * shared InternetObservable.
 */
class NetworkReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
        @Suppress("DEPRECATION")
        val connected = connectivityManager?.activeNetworkInfo?.isConnected == true
        getObservable()?.connectionChanged(connected)
    }

    companion object {
        private val observable = InternetObservable()

        @JvmStatic
        fun getObservable(): InternetObservable? = observable
    }
}
