/*
 * Reads cached fixes only, on the calling thread; no provider is asked for a fresh one.
 */
package app.apicall

import android.content.Context
import android.location.Location
import android.location.LocationManager
import app.playservices.ApiClient
import app.tasks.PendingTaskImpl

/**
 * getLastLocation (method key 2414): completes the task with the device's last known location, the
 * newest fix (by time) over the enabled providers, or null when there is none. A refused read (no location
 * permission) fails the task.
 */
class LastLocationCall : RemoteCall<Any?, Any?> {
    override fun accept(client: Any?, task: PendingTaskImpl) {
        // A client that is not an ApiClient makes this cast throw ClassCastException.
        val context = (client as ApiClient<*>).context
        val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val last: Location?
        try {
            // Providers without a cached fix drop out; e.g. gps at time 1000 and network at 2000
            // gives the network fix, and no fixes at all gives null.
            last = locationManager.getProviders(true)
                .mapNotNull { locationManager.getLastKnownLocation(it) }
                .maxByOrNull { it.time }
        } catch (e: SecurityException) {
            task.setException(e)
            return
        }
        task.setResult(last)
    }
}
