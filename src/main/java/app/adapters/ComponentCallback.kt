/*
 * A single adapter implements several callback interfaces, and each override casts the stored
 * target to the one type that role needs. The roles are: handling a permission result for
 * SplashFragment, registering a rollouts listener once a deferred registry arrives, forwarding
 * analytics bundles to an AnalyticsProxy, building a heartbeat controller from a dependency
 * container, and running a Runnable as a task continuation. The methods share no state other than
 * target. An instance only works for the role whose cast matches its target; any other method
 * throws at its cast.
 */
package app.adapters

import android.content.Context
import android.os.Bundle
import android.util.Log

import androidx.activity.result.ActivityResultCallback

import app.analytics.BundleLogger
import app.apicall.ApiCall
import app.apicall.BuiltApiCall
import app.components.DependencyContainer
import app.components.InstanceFactory
import app.components.QualifiedKey
import app.components.SuccessListenerAdapter
import app.crash.RolloutsListener
import app.deferred.DeferredValue
import app.deferred.ValueProvider
import app.heartbeat.HeartbeatSource
import app.platform.PlatformInfoPublisher
import app.playservices.ApiClient
import app.playservices.ClientApi
import app.rollouts.RolloutsRegistry
import app.tasks.MainExecutors
import app.tasks.PendingTask
import app.tasks.PendingTaskImpl
import app.tasks.PendingTasks
import app.tasks.TaskContinuation

import com.a2a.bsombanking.authentication.login.ui.LoginUiCallback
import com.a2a.bsombanking.splash.ui.SplashFragment

import java.util.concurrent.Executor

import app.apicall.LastLocationCall

/**
 * target is the only state, so the object passed at construction must match the interface under
 * which this instance is registered.
 */
class ComponentCallback(val target: Any) : BundleLogger, DeferredValue.Handler, InstanceFactory,
    ActivityResultCallback<Any?>, TaskContinuation {

    override fun onActivityResult(result: Any?) {
        // The result is cast to a non-null Boolean, so a null result throws here.
        val success = result as Boolean
        val fragment = target as SplashFragment
        // Success issues a last-location request on the fragment's activity; otherwise the lookup
        // is loaded with both arguments null and no location step.
        if (success) {
            val activity = fragment.requireActivity()
            val options: ClientApi.NoOptions =
                ClientApi.NoOptions
            val settings: ApiClient.Settings =
                ApiClient.Settings.DEFAULT
            val api: ClientApi<ClientApi.NoOptions> =
                ClientApi.API
            // The activity fills both of the first two constructor parameters.
            val client: ApiClient<ClientApi.NoOptions> =
                ApiClient(activity, activity, api, options, settings)

            val builder = ApiCall.Builder<Any?, Any?>()
            builder.autoResolve = true
            builder.remoteCall = LastLocationCall()
            builder.methodKey = 2414
            val features = builder.features
            // These are read back after the setters, so BuiltApiCall receives autoResolve true and
            // methodKey 2414 alongside the builder itself.
            val autoResolve = builder.autoResolve
            val methodKey = builder.methodKey
            val task: PendingTaskImpl = client.b(0, BuiltApiCall(builder, features, autoResolve, methodKey))

            val callback = LoginUiCallback<Unit>(fragment, 6)
            val listener = SuccessListenerAdapter(callback)
            // The listener is attached after the call has already been issued, and its callback is
            // delivered on MainExecutors.MAIN.
            task.addSuccessListener(MainExecutors.MAIN, listener)
        } else {
            fragment.viewModel.loadLookup(null, null)
        }
    }

    /**
     * provider.get() must yield a RolloutsRegistry and target must be a RolloutsListener; the
     * debug line is written after registration, and only when the tag is loggable at level 3
     * (Log.DEBUG).
     */
    override fun handle(provider: ValueProvider) {
        (provider.get() as RolloutsRegistry).register(target as RolloutsListener)

        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Registering RemoteConfig Rollouts subscriber", null)
        }
    }

    /**
     * Forwards the bundle unchanged, null included, to whatever eventLogger the proxy holds at
     * call time; MultiCallback.handle swaps that logger in once analytics connects.
     */
    override fun dispatchBundle(title: Bundle?) {
        val proxy = target as AnalyticsProxy
        proxy.eventLogger.dispatchBundle(title)
    }

    /**
     * Each dependency is fetched in constructor-argument order, and target serves as the
     * qualifier, so an Executor must be bound under that key or the cast fails.
     */
    override fun createComponent(container: DependencyContainer): Any {
        return com.google.firebase.heartbeatinfo.DefaultHeartBeatController(
            container.get(Context::class.java),
            container.get(com.google.firebase.FirebaseApp::class.java).getPersistenceKey(),
            container.getAll(HeartbeatSource::class.java),
            container.getProvider(PlatformInfoPublisher::class.java),
            container.getQualified(target as QualifiedKey) as Executor
        )
    }

    /**
     * The Runnable runs synchronously on the calling thread, and the incoming task is ignored, so
     * the continuation finishes at once with null.
     */
    override fun compute(task: PendingTask): Any? {
        (target as Runnable).run()  // Run the task
        return PendingTasks.completed(null)  // Return a completed task
    }
}
