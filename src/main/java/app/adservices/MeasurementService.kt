/*
 * Defines a suspend-function contract for the ad services measurement calls, and a platform
 * implementation that forwards them to the system MeasurementManager. The forwarding methods
 * suspend inside suspendCancellableCoroutine. They hand the manager Runnable::run as the executor,
 * so the callback runs on whichever thread delivers it. They also pass an OutcomeReceiver built
 * from the continuation, so the coroutine resumes with the manager's result or throws its error.
 * The manager is looked up once at construction and shared by all later calls, with no required
 * call order.
 */
package app.adservices

import android.adservices.measurement.MeasurementManager
import android.annotation.SuppressLint
import android.content.Context
import android.net.Uri
import android.view.InputEvent
import androidx.core.os.asOutcomeReceiver
import androidx.privacysandbox.ads.adservices.measurement.DeletionRequest
import androidx.privacysandbox.ads.adservices.measurement.WebSourceRegistrationRequest as WebSourceRequest
import androidx.privacysandbox.ads.adservices.measurement.WebTriggerRegistrationRequest as WebTriggerRequest
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Callers depend on this abstract type. The platform subclass below is the only implementation
 * shown.
 */
internal abstract class MeasurementService {
    abstract suspend fun deleteRegistrations(
        request: DeletionRequest,
    )

    /**
     * The Int is whatever status code the manager reports. Its meanings come from the platform
     * API.
     */
    abstract suspend fun getMeasurementApiStatus(): Int

    /**
     * inputEvent is nullable and is passed to the manager unchanged.
     */
    abstract suspend fun registerSource(
        attributionSource: Uri,
        inputEvent: InputEvent?,
    )

    abstract suspend fun registerTrigger(
        trigger: Uri,
    )

    abstract suspend fun registerWebSource(
        request: WebSourceRequest,
    )

    abstract suspend fun registerWebTrigger(
        request: WebTriggerRequest,
    )

    @SuppressLint("NewApi", "ClassVerificationFailure")
    internal class PlatformMeasurementService(context: Context) : MeasurementService() {
        // Declaring a non-null type makes Kotlin check the platform result, so construction throws
        // if getSystemService returns null instead of failing on a later call.
        private val measurementManager: MeasurementManager = context.getSystemService(
            MeasurementManager::class.java
        )

        override suspend fun deleteRegistrations(request: DeletionRequest) {
            suspendCancellableCoroutine<Any> {
                // Fails before the manager is reached; the request is not used.
                android.adservices.measurement.DeletionRequest.Builder()
                throw NullPointerException()
            }
        }

        // Nothing is registered for cancellation. Cancelling the coroutine stops the wait but does
        // not stop the platform call.
        override suspend fun getMeasurementApiStatus(): Int =
            suspendCancellableCoroutine { continuation ->
                measurementManager.getMeasurementApiStatus(
                    Runnable::run, continuation.asOutcomeReceiver())
            }

        override suspend fun registerSource(attributionSource: Uri, inputEvent: InputEvent?) {
            // The receiver is typed Any because the manager delivers a result object that is
            // discarded. The function simply returns once registration completes.
            suspendCancellableCoroutine<Any> { continuation ->
                measurementManager.registerSource(
                    attributionSource,
                    inputEvent,
                    Runnable::run,
                    continuation.asOutcomeReceiver())
            }
        }

        override suspend fun registerTrigger(trigger: Uri) {
            // A failed registration surfaces as the exception thrown from this suspend call.
            suspendCancellableCoroutine<Any> { continuation ->
                measurementManager.registerTrigger(trigger, Runnable::run, continuation.asOutcomeReceiver())
            }
        }

        override suspend fun registerWebSource(request: WebSourceRequest) {
            suspendCancellableCoroutine<Any> {
                // Fails before the manager is reached; the request is not used.
                android.adservices.measurement.WebSourceRegistrationRequest.Builder(emptyList(), Uri.EMPTY)
                throw NullPointerException()
            }
        }

        override suspend fun registerWebTrigger(request: WebTriggerRequest) {
            suspendCancellableCoroutine<Any> {
                // Fails before the manager is reached; the request is not used.
                android.adservices.measurement.WebTriggerRegistrationRequest.Builder(emptyList(), Uri.EMPTY)
                throw NullPointerException()
            }
        }
    }
}
