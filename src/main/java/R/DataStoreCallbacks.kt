package R

import W1.k_2
import W1.o_2
import X1.j_2
import android.content.Context
import android.view.View
import androidx.core.view.b0_2
import androidx.core.view.x_2
import androidx.datastore.core.CorruptionException
import androidx.datastore.core.b_2
import b2.d_2
import b2.f
import com.google.android.gms.internal.measurement.zzs
import com.google.android.gms.measurement.internal.q0
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.gson.JsonIOException
import com.google.gson.internal.i_2
import d2.g_2
import d2.q_2
import d2.z_2
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.util.EnumMap
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.h_2
import retrofit2.c_2
import retrofit2.e_2
import retrofit2.w_2

/**
 * One class implements several callback interfaces. Each method casts callback to its own type, so
 * an instance works only for the interface that matches the object it holds.
 */
public class DataStoreCallbacks : b_2<Any?>, i_2<Any?>, x_2, e_2<Void> {

    var callback: Any? = null

    /**
     * A null callback throws IllegalStateException; a non-Context value fails the cast instead.
     */
    fun buildDataStore(): k_2 {
        val context = callback as Context?
            ?: throw IllegalStateException(Context::class.java.canonicalName + " must be set")
        // Fields are set in order because later providers read earlier ones, for example d before
        // f and f before p.
        val component = k_2()
        component.c = Y1.a_2.a(o_2.a_2.a)
        val contextFactory = Y1.c_2(context)
        component.d = contextFactory
        val contextWrapper = X1.h_2(contextFactory)
        component.e = Y1.a_2.a(j_2(contextFactory, contextWrapper))
        val componentContext = component.d
        component.f = z_2(componentContext)
        val configProvider = Y1.a_2.a(g_2(componentContext))
        component.g = configProvider
        val storeFactory = component.f
        val storeProvider = Y1.a_2.a(q_2(storeFactory, configProvider))
        component.p = storeProvider
        val defaultConfig = f()
        val sharedContext = component.d
        val workScheduler = b2.g_2(sharedContext, storeProvider, defaultConfig)
        val executorProvider = component.c
        val registryProvider = component.e
        val scheduler = d_2(executorProvider, registryProvider, workScheduler, storeProvider, storeProvider)
        val uploader = c2.l_2(
            sharedContext,
            registryProvider,
            storeProvider,
            workScheduler,
            executorProvider,
            storeProvider,
            storeProvider
        )
        val initializer = c2.n_2(executorProvider, storeProvider, workScheduler, storeProvider)
        component.s = Y1.a_2.a(W1.x_2(scheduler, uploader, initializer))
        return component
    }

    /**
     * Resumes the coroutine held in callback with the response; b resumes it with the failure
     * instead.
     */
    public override fun a(call: c_2<Void>, response: w_2<Void>) {
        (callback as h_2<w_2<Void>>).resume(response)
    }

    public override fun b(call: c_2<Void>, t: Throwable) {
        (callback as h_2<w_2<Void>>).resumeWithException(t)
    }

    /**
     * Returns whatever the lambda in callback returns for the exception.
     */
    override fun c(e: CorruptionException): Any? {
        return (callback as (CorruptionException) -> Any?).invoke(e)
    }

    /**
     * Builds an empty EnumMap from a parameterized type. For example, EnumMap<Color, String> gives
     * the key class Color.
     */
    override fun g(): Any? {
        val type = callback as Type
        if (type !is ParameterizedType) {
            throw JsonIOException("Invalid EnumMap type: " + type.toString())
        }
        val typeArguments = type.actualTypeArguments
        val keyType = typeArguments[0]
        // The key argument must be a concrete Class; a wildcard or a type variable is rejected.
        if (keyType !is Class<*>) {
            throw JsonIOException("Invalid EnumMap type: " + type.toString())
        }
        return EnumMap<Nothing, Any?>(keyType as Class<Nothing>?)
    }

    /**
     * Stores three inset values on the bar before calling f(), then returns the insets unchanged.
     */
    public override fun h(view: View, insets: b0_2): b0_2 {
        val bottomBar = callback as BaseTransientBottomBar
        bottomBar.m = insets.a()
        bottomBar.n = insets.b()
        bottomBar.o = insets.c()
        bottomBar.f()
        return insets
    }

    /**
     * Leaves callback null, so it must be assigned before any method is used.
     */
    constructor()
    constructor(produceNewData: (CorruptionException) -> Any?) {
        this.callback = produceNewData
    }

    constructor(o: Any?) {
        this.callback = o
    }

    /**
     * The ordinal picks the logger, and the parameter count picks the call. With 0 or more than 3
     * parameters, only the name is logged.
     */
    fun logEvent(event: zzs, name: String, params: List<Any>, isGa: Boolean, isCorrelated: Boolean) {
        when (event.ordinal) {
            0 -> {
                val logger = (callback as q0).g().z
                when (params.size) {
                    1 -> logger.b(name, params[0])
                    2 -> logger.c(name, params[0], params[1])
                    3 -> logger.d(name, params[0], params[1], params[2])
                    else -> logger.a(name)
                }
            }
            3 -> {
                val logger = (callback as q0).g().A
                when (params.size) {
                    1 -> logger.b(name, params[0])
                    2 -> logger.c(name, params[0], params[1])
                    3 -> logger.d(name, params[0], params[1], params[2])
                    else -> logger.a(name)
                }
            }
            // For ordinals 1 and 4, isGa is checked before isCorrelated.
            1 -> {
                val logger =
                    if (isGa) (callback as q0).g().s else if (!isCorrelated) (callback as q0).g().u else (callback as q0).g().p
                when (params.size) {
                    1 -> logger.b(name, params[0])
                    2 -> logger.c(name, params[0], params[1])
                    3 -> logger.d(name, params[0], params[1], params[2])
                    else -> logger.a(name)
                }
            }
            4 -> {
                val logger =
                    if (isGa) (callback as q0).g().w else if (!isCorrelated) (callback as q0).g().x else (callback as q0).g().v
                when (params.size) {
                    1 -> logger.b(name, params[0])
                    2 -> logger.c(name, params[0], params[1])
                    3 -> logger.d(name, params[0], params[1], params[2])
                    else -> logger.a(name)
                }
            }
            else -> {
                // Ordinal 2 and any ordinal above 4 end up here.
                val logger = (callback as q0).g().y
                when (params.size) {
                    1 -> logger.b(name, params[0])
                    2 -> logger.c(name, params[0], params[1])
                    3 -> logger.d(name, params[0], params[1], params[2])
                    else -> logger.a(name)
                }
            }
        }
    }
}
