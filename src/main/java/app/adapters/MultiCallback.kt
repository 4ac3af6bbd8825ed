/*
 * Like ComponentCallback, one class carries several callback roles, each casting target to its own
 * type; kind matters only when choosing between the locator and camera branches of a permission
 * result. It forwards fragment results, reschedules every active transport context inside a
 * synchronization guard, packages IME content for a View, reacts to location or camera permission
 * results, builds the RemoteConfig component, and wires an analytics connector into
 * AnalyticsProxy. The last role drains the handlers that TaggedCallback.handleEvent buffered on
 * the proxy and replaces the proxy's source and logger under the proxy's lock.
 */
package app.adapters

import android.content.ClipData
import android.content.Context
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import android.view.View

import androidx.activity.result.ActivityResultCallback
import androidx.core.view.ViewCompat
import androidx.core.view.ContentInfoCompat
import androidx.fragment.app.FragmentResultListener

import app.analytics.BlockingEventLogger
import app.analytics.DirectEventLogger
import app.analytics.ForwardingEventSource
import app.breadcrumbs.EventHandler
import app.components.DependencyContainer
import app.components.InstanceFactory
import app.components.QualifiedKey
import app.connector.EventConnector
import app.connector.ListenerHandle
import app.crash.CrashLogger
import app.databinding.FragmentLocatorBinding as LocatorBinding
import app.deferred.DeferredValue
import app.deferred.ValueProvider
import app.functions.ResultHandler
import androidx.core.view.inputmethod.InputContentInfoCompat as ImeContent
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer as ContextInitializer
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard as SyncGuard

import com.a2a.bsombanking.locator.ui.LocatorFragment
import com.a2a.bsombanking.tabs.home.ui.BottomSheetPicker
import com.a2a.core.extenstion.hide
import com.a2a.core.extenstion.setVisible
import com.google.firebase.remoteconfig.RemoteConfigRegistrar

import java.util.concurrent.TimeUnit

/**
 * kind is read only in onActivityResult: 4 selects LocatorFragment, and any other value is treated
 * as BottomSheetPicker.
 */
class MultiCallback(val target: Any, val kind: Int) : DeferredValue.Handler,
    FragmentResultListener, SyncGuard.CriticalSection<Any?>, ActivityResultCallback<Any?>, InstanceFactory {

    /**
     * Passes the request key and the result bundle through unchanged.
     */
    override fun onFragmentResult(title: String, subtitle: Bundle) {
        (target as ResultHandler).invoke(title, subtitle)
    }

    /**
     * The initializer's "store" and "scheduler" fields are read by reflection, with the scheduler
     * fetched again for each context, so renaming either field fails at runtime with
     * NoSuchFieldException.
     */
    override fun execute(): Any? {
        val initializer = target as ContextInitializer
        // Reschedule every active context
        for (context in (ContextInitializer::class.java.getDeclaredField("store").apply { isAccessible = true }.get(initializer) as com.google.android.datatransport.runtime.scheduling.persistence.EventStore).loadActiveContexts()) {
            (ContextInitializer::class.java.getDeclaredField("scheduler").apply { isAccessible = true }.get(initializer) as com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler).schedule(context, 1)
        }
        // The critical section has no result to return.
        return null
    }

    /**
     * Returns true only when the view consumed the whole payload, and false when the permission
     * request fails.
     */
    fun commitContent(content: ImeContent, flags: Int, bundle: Bundle?): Boolean {
        val sdkInt = Build.VERSION.SDK_INT
        var opts = bundle

        // Check if we are capable of triggering the IME info to be passed.
        if (sdkInt >= 25 && (flags and 1) != 0) {
            try {
                content.requestPermission()
            } catch (e: Exception) {
                Log.w(
                    "InputConnectionCompat",
                    "Can't insert content from IME; requestPermission() failed", e
                )
                // A failed grant stops here, before the view receives anything.
                return false
            }
            // Add the input content info to a copy of the opts Bundle
            val inputContentInfo = content.unwrap() as Parcelable
            // The extras are copied so the caller's bundle is left unchanged: a caller bundle
            // holding only "x" stays that way, while the copy holds "x" plus the content info.
            opts = (if (opts == null) {
                Bundle()
            } else {
                Bundle(opts)
            })
            opts.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", inputContentInfo)
        }
        val impl = content

        // The clip holds the IME description and one item with the content URI.
        val clip =
            ClipData(
                content.getDescription(),
                ClipData.Item(impl.getContentUri())
            )

        // The public Builder picks the API 31 platform builder or the older field-filling one itself;
        // both paths get the same clip and 2.
        val builder: ContentInfoCompat.Builder =
            if (sdkInt >= 31) {
                ContentInfoCompat.Builder(clip, 2)
            } else {
                val compat = ContentInfoCompat.Builder(clip, 2)
                compat.setClip(clip)
                compat.setSource(2)
                compat
            }
        // Both may be null; opts is null when the permission step was skipped and the caller
        // passed null.
        builder.setLinkUri(impl.getLinkUri())
        builder.setExtras(opts)
        val payload: ContentInfoCompat = builder.build()

        // Ask the view to receive the content.
        return ViewCompat.performReceiveContent(target as View, payload) == null
    }

    override fun onActivityResult(result: Any?) {
        // The result is cast to a non-null Boolean, so a null result throws.
        val granted = result as Boolean
        when (kind) {
            4 -> {
                val fragment = target as LocatorFragment
                if (granted) {
                    // Permission granted, start location updates
                    fragment.viewModel.locationFlag = true

                    (fragment.binding as LocatorBinding).mapContainer.setVisible(true)
                    (fragment.binding as LocatorBinding).nestedScroll.hide()
                    fragment.viewModel.locationFlag = true

                    fragment.updateMenuVisibility()

                    // Get user location
                    fragment.locationManager =
                        fragment.requireActivity().getSystemService(Context.LOCATION_SERVICE) as LocationManager
                    fragment.locationManager?.requestLocationUpdates(
                        LocationManager.GPS_PROVIDER,
                        15000,  // 15 seconds interval
                        500F,   // 500 meters distance
                        fragment.locationListener
                    )

                    // Fetch the last known location to center the map if available
                    // This is done manually without waiting for location updates
                    val locationManager =
                        fragment.requireActivity().applicationContext.getSystemService(Context.LOCATION_SERVICE) as LocationManager
                    // A second field takes the application-context manager. The update listener
                    // stays registered on locationManager, which onDestroyView removes it from.
                    fragment.mLocationManager = locationManager

                    // Keeps the fix with the smallest accuracy radius, skipping providers that
                    // have none: with GPS at 20 m and network at 100 m, GPS wins; with no fixes at
                    // all, the map is not centered.
                    var bestLocation: Location? = null
                    // Passing true limits the list to enabled providers.
                    val providers = locationManager.getProviders(true)
                    for (provider in providers) {
                        val location = fragment.mLocationManager.getLastKnownLocation(provider)
                        if (location != null) {
                            if (bestLocation == null || location.accuracy < bestLocation.accuracy) {
                                bestLocation = location
                            }
                        }
                    }

                    bestLocation?.let { fragment.centerOnLocation(it) }

                } else {
                    // Denial only clears the flag; the map and scroll visibility are left as they
                    // were.
                    fragment.viewModel.locationFlag = false

                }
            }

            else -> {
                val fragment = target as BottomSheetPicker
                // A denied camera permission does nothing.
                if (granted) {
                    // Permission granted, open the camera
                    val intent = Intent(android.provider.MediaStore.ACTION_IMAGE_CAPTURE)

                    // The captured image comes back through cameraLauncher's own callback, not
                    // through this method.
                    fragment.cameraLauncher.launch(intent)
                }
            }
        }
    }

    override fun createComponent(container: DependencyContainer): Any {
        // target is passed as the qualified key together with the container.
        return RemoteConfigRegistrar.a(target as QualifiedKey, container)
    }

    /**
     * Runs when the analytics connector becomes available; until then, the proxy buffers handlers
     * and uses its earlier logger.
     */
    override fun handle(provider: ValueProvider) {
        val proxy = target as AnalyticsProxy
        val logger = CrashLogger.DEFAULT

        logger.debug("AnalyticsConnector now available.")

        val connector = provider.get() as EventConnector

        val directLogger = DirectEventLogger(connector)
        val listener = AnalyticsListener()

        // The "clx" origin is tried first; a null handle means that origin could not be
        // registered.
        var fbListener: ListenerHandle? = connector.registerListener("clx", listener)
        if (fbListener == null) {
            if (android.util.Log.isLoggable("FirebaseCrashlytics", android.util.Log.DEBUG)) {
                android.util.Log.d(
                    "FirebaseCrashlytics",
                    "Could not register AnalyticsConnectorListener with Crashlytics origin.",
                    null
                )
            }
            // The warning is logged only when this fallback registration succeeds.
            fbListener = connector.registerListener("crash", listener)
            if (fbListener != null) {
                android.util.Log.w(
                    "FirebaseCrashlytics",
                    "A new version of the Google Analytics for Firebase SDK is now available. For improved performance and compatibility with Crashlytics, please update to the latest version.",
                    null
                )
            }
        }
        // The proxy leaves its buffering state only when one of the two registrations succeeded.
        if (fbListener != null) {
            logger.debug("Registered Firebase Analytics listener.")
            val eventSource =
                ForwardingEventSource(0)
            val eventLogger =
                BlockingEventLogger(directLogger, TimeUnit.MILLISECONDS)
            // This locks the same monitor as TaggedCallback.handleEvent, so no handler can slip in
            // between replaying the buffer and swapping the source; replayed handlers reach the
            // new source in the order they were added.
            synchronized(proxy) {
                val previousBuffer: Iterator<EventHandler> =
                    (proxy.pendingHandlers as java.util.ArrayList<EventHandler>).iterator()
                while (previousBuffer.hasNext()) {
                    eventSource.handleEvent(previousBuffer.next())
                }
                // The listener and the proxy share one source and one logger, so connector events
                // and ComponentCallback.dispatchBundle calls both go through the same
                // BlockingEventLogger.
                listener.eventSource = eventSource
                listener.eventLogger = eventLogger
                proxy.eventSource = eventSource
                proxy.eventLogger = eventLogger
            }
        } else {
            // When both registrations fail, the proxy keeps its previous source and logger, and
            // the buffered handlers stay where they are.
            logger.warn("Could not register Firebase Analytics listener; a listener is already registered.", null)
        }
    }
}
