/*
 * One method takes an event's parameter bundle, which may be null.
 */
package app.analytics

import android.os.Bundle

/** Takes an analytics event's parameters and logs them. */
interface BundleLogger {
    fun dispatchBundle(title: Bundle?)
}
