/*
 * Adapts one stored object, callback, to six roles: context for the transport runtime,
 * Retrofit-to-coroutine bridge, DataStore corruption handler, Gson EnumMap constructor, snackbar
 * window-insets listener and event-log router. Each method casts callback to the type its own role
 * needs. So an instance works only in the role whose object it was built with, and any other call
 * throws ClassCastException. The constructors just store that object; the no-argument one leaves
 * it null, so buildDataStore throws and the other methods fail at their cast.
 */
@file:Suppress("INVISIBLE_REFERENCE")
package R

import com.google.android.datatransport.runtime.TransportRuntime
import android.content.Context
import android.view.View
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.datastore.core.CorruptionException
import androidx.datastore.core.CorruptionHandler
import com.google.android.gms.internal.measurement.zzs
import com.google.android.gms.measurement.internal.q0
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.gson.JsonIOException
import com.google.gson.internal.ObjectConstructor
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.util.EnumMap
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

public class DataStoreCallbacks : CorruptionHandler<Any?>, ObjectConstructor<Any?>, OnApplyWindowInsetsListener, Callback<Void> {

    var callback: Any? = null

    fun buildDataStore(): TransportRuntime {
        // A null context fails fast with an IllegalStateException naming Context, before the
        // runtime is touched.
        val context = callback as Context?
            ?: throw IllegalStateException(Context::class.java.canonicalName + " must be set")
        // The runtime's own component wires executor, backends, event store, scheduler, uploader
        // and initializer in order; initialize builds it from the context.
        TransportRuntime.initialize(context)
        // getInstance is read only after initialize has run with that context.
        return TransportRuntime.getInstance()
    }

    /**
     * Retrofit calls this for any HTTP response, error codes included, so the suspended caller
     * resumes normally with the Response and must check its status itself.
     */
    public override fun onResponse(call: Call<Void>, response: Response<Void>) {
        (callback as CancellableContinuation<Response<Void>>).resume(response)
    }

    /**
     * Transport or conversion failures are rethrown as t inside the suspended caller.
     */
    public override fun onFailure(call: Call<Void>, t: Throwable) {
        (callback as CancellableContinuation<Response<Void>>).resumeWithException(t)
    }

    override suspend fun handleCorruption(e: CorruptionException): Any? {
        // Whatever the stored function returns becomes the replacement data for the corrupted
        // store.
        return (callback as (CorruptionException) -> Any?).invoke(e)
    }

    override fun construct(): Any? {
        // For EnumMap<Color, String> the type is parameterized with Color's class as first
        // argument, giving an empty EnumMap keyed by Color; a raw EnumMap, or a key that is a
        // wildcard or type variable rather than a Class, throws JsonIOException.
        val type = callback as Type
        if (type !is ParameterizedType) {
            throw JsonIOException("Invalid EnumMap type: " + type.toString())
        }
        val typeArguments = type.actualTypeArguments
        val keyType = typeArguments[0]
        if (keyType !is Class<*>) {
            throw JsonIOException("Invalid EnumMap type: " + type.toString())
        }
        return EnumMap<Nothing, Any?>(keyType as Class<Nothing>?)
    }

    public override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val bottomBar = callback as BaseTransientBottomBar<*>
        // Bottom, left and right system insets go into the snackbar's private margin fields; the
        // top inset is not used.
        BaseTransientBottomBar::class.java.getDeclaredField("extraBottomMarginWindowInset").apply { isAccessible = true }.setInt(bottomBar, insets.systemWindowInsetBottom)
        BaseTransientBottomBar::class.java.getDeclaredField("extraLeftMarginWindowInset").apply { isAccessible = true }.setInt(bottomBar, insets.systemWindowInsetLeft)
        BaseTransientBottomBar::class.java.getDeclaredField("extraRightMarginWindowInset").apply { isAccessible = true }.setInt(bottomBar, insets.systemWindowInsetRight)
        // updateMargins runs only after all three fields are written, so the margins are applied
        // together.
        BaseTransientBottomBar::class.java.getDeclaredMethod("updateMargins").apply { isAccessible = true }.invoke(bottomBar)
        // The insets are returned unchanged and not consumed.
        return insets
    }

    constructor()
    constructor(produceNewData: (CorruptionException) -> Any?) {
        this.callback = produceNewData
    }

    constructor(o: Any?) {
        this.callback = o
    }

    fun logEvent(event: zzs, name: String, params: List<Any>, isGa: Boolean, isCorrelated: Boolean) {
        // The event's ordinal picks a logger field of callback's g(): 0 uses z, 3 uses A, and 2 or
        // any ordinal above 4 falls to y.
        when (event.ordinal) {
            0 -> {
                val logger = (callback as q0).g().z
                // The param count picks the call: one, two or three params go to b, c or d with
                // those values; an empty list or more than three calls a with the name only,
                // dropping the params.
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
            1 -> {
                // isGa wins over isCorrelated: isGa true gives s; otherwise uncorrelated gives u
                // and correlated gives p.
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
                // Same choice as ordinal 1, with w, x and v in place of s, u and p.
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
