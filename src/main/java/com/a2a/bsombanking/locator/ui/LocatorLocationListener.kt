/*
 * Passes each location update to the fragment's centerOnLocation.
 */
package com.a2a.bsombanking.locator.ui

import android.location.Location
import android.location.LocationListener
import android.os.Bundle

class LocatorLocationListener(private val fragment: LocatorFragment) : LocationListener {
    override fun onLocationChanged(location: Location) {
        fragment.centerOnLocation(location)
    }

    /**
     * Status and provider events are ignored, so losing a provider keeps the last centered
     * location.
     */
    override fun onStatusChanged(provider: String, status: Int, extras: Bundle) {}
    override fun onProviderEnabled(provider: String) {}
    override fun onProviderDisabled(provider: String) {}
}
