/*
 * Adapts two untyped slots, channel and lock, to several unrelated callback interfaces, and each
 * method casts them to the types its own use needs. The constructor used fixes which use an
 * instance serves. acquire puts a FileChannel and its exclusive FileLock in the slots for locking
 * across processes, and release2 frees them. The other constructors pair a compute function with a
 * serializer cache, or a trigger with its manager. Calling a method meant for a different pairing
 * fails with ClassCastException.
 */
@file:Suppress("INVISIBLE_REFERENCE")
package crossprocess

import android.content.Context
import android.util.Log
import android.util.SparseArray
import com.google.android.gms.internal.measurement.K_2
import com.google.android.gms.internal.measurement.q_2
import com.google.android.gms.measurement.internal.A0_2
import com.google.android.gms.measurement.internal.B_2
import com.google.android.gms.measurement.internal.W_2
import com.google.android.gms.measurement.internal.g1_2
import com.google.android.gms.measurement.internal.l1_2
import com.google.android.gms.measurement.internal.r2_2
import com.google.common.util.concurrent.FutureCallback
import function.OnInvokeListener
import io.reactivex.disposables.Disposable
import io.reactivex.internal.disposables.DisposableHelper
import java.io.File
import java.io.IOException
import java.io.RandomAccessFile
import java.nio.channels.FileChannel
import java.nio.channels.FileLock
import java.nio.channels.OverlappingFileLockException
import java.util.HashMap
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicReference
import kotlin.reflect.KClass
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.SerializerCache
import io.reactivex.MaybeObserver as ResultObserver
import scope.Scope

// The meaning of the two held values depends on the constructor that was used.
class CrossProcessLock(val channel: Any, val lock: Any) : K_2, FutureCallback<Any>, ResultObserver<Any>, SerializerCache<Any> {

    /**
     * Starts with an empty ConcurrentHashMap as the cache that get fills lazily.
     */
    constructor(compute: OnInvokeListener<*>) : this(compute, ConcurrentHashMap<Any, Any>())

    /**
     * The arguments are swapped so that the trigger lands in channel and the manager in lock, as
     * onFailure expects.
     */
    constructor(manager: g1_2, trigger: r2_2) : this(trigger, manager)

    /**
     * Keys the cache by Java class, so every KClass for the same class shares one entry.
     */
    override fun get(kClass: KClass<Any>): KSerializer<Any>? {
        val cache = lock as ConcurrentHashMap<Any, Any>
        val key = kClass.java
        var entry = cache[key]

        if (entry == null) {
            val saveCalledResult = (channel as OnInvokeListener<KClass<Any>>)(kClass)
            // Wrapping the result in AtomicReference lets a null serializer be cached, because
            // ConcurrentHashMap rejects null values.
            entry = AtomicReference(saveCalledResult as KSerializer<Any>)

            // If another thread stored an entry first, its value wins and this result is
            // discarded, so all callers see the same serializer, although the compute function may
            // run more than once.
            val existing = cache.putIfAbsent(key, entry)
            if (existing != null) {
                entry = existing
            }

        }
        val typeParamSerializer = (entry as AtomicReference<Any>)
        return typeParamSerializer.get() as KSerializer<Any>?
    }

    override fun onFailure(throwable: Throwable) {
        val manager = lock as g1_2
        manager.o()
        manager.v = false
        val host = manager.c as A0_2
        // 1 = retriable, 2 = retry with growing delay, 3 = drop the trigger
        val outcome: Int
        if (host.s.A(null, B_2.N0)) {
            if (host.s.A(null, B_2.L0)) {
                val message = throwable.message
                manager.z = false
                // Example: an IllegalStateException whose message contains Background gives
                // outcome 1 and sets z. A SecurityException ending in READ_DEVICE_CONFIG, or any
                // throwable with a null message, gives 2.
                if (message != null) {
                    if (throwable is IllegalStateException || message.contains("garbage collected") ||
                        throwable.javaClass.getSimpleName() == "ServiceUnavailableException") {
                        if (message.contains("Background")){
                            manager.z = true
                        }
                        outcome = 1
                    } else if (throwable is SecurityException && !message.endsWith("READ_DEVICE_CONFIG")) {
                        outcome = 3
                    } else {
                        outcome = 2
                    }
                } else {
                    outcome = 2
                }
            } else {
                outcome = 2
            }
            val outcomeIndex = outcome - 1
            val trigger = channel as r2_2

            if (outcomeIndex != 0) {
                if (outcomeIndex != 1) {
                    if (outcomeIndex == 2) {
                        val logger = manager.g()
                        val appId = W_2.s(host.o().v())
                        logger.p.c("registerTriggerAsync failed. Dropping URI. App ID, Throwable", appId, throwable)
                        // Stores the trigger's d under key e in the array, writes the array back,
                        // then resets the delay to 1.
                        val array: SparseArray<Long> = manager.m().y()
                        array.put(trigger.e, trigger.d)
                        manager.m().s(array)
                        manager.w = 1
                        manager.O()
                    }
                    return

                } else {
                    // The trigger is re-added before the cap check, so it stays queued even when
                    // the cap below stops scheduling.
                    manager.J().add(trigger)
                    // w runs 1, 2, 4 and so on up to 32. After the 32-second attempt it becomes
                    // 64, so the next failure resets it to 1 and returns without scheduling.
                    if (manager.w > 32) {
                        manager.w = 1
                        val logger = manager.g()
                        val appId = W_2.s(host.o().v())
                        val errorText = W_2.s(throwable.toString())
                        logger.v.c("registerTriggerAsync failed. May try later. App ID, throwable", appId, errorText)
                        return
                    }
                    val logger = manager.g()
                    val appId = W_2.s(host.o().v())
                    val delayText = W_2.s(manager.w.toString())
                    val errorText = W_2.s(throwable.toString())
                    logger.v.d("registerTriggerAsync failed. App ID, delay in seconds, throwable", appId, delayText, errorText)
                    val delaySeconds = manager.w
                    // Created once and reused for every later delayed attempt.
                    if (manager.x == null) {
                        manager.x = l1_2(manager, host)
                    }
                    // w counts seconds, so w = 4 schedules after 4000 ms and then doubles to 8.
                    manager.x!!.b(delaySeconds * 1000)
                    manager.w = manager.w shl 1
                    return

                }
            } else {
                val logger = manager.g()
                val appId = W_2.s(host.o().v())
                val errorText = W_2.s(throwable.toString())
                logger.v.c( "registerTriggerAsync failed with retriable error. Will try later. App ID, throwable", appId, errorText)
                // Retriable errors restart the backoff at 1 and re-add the trigger without
                // scheduling a delay.
                manager.w = 1
                manager.J().add(trigger)
                return
            }

        } else {
            manager.O()
            manager.g().p.b("registerTriggerAsync failed with throwable", throwable)
            return
        }

    }

    /**
     * Returns the scope derived from the held Scope, with input assigned under the held key and
     * that key's flag set to true.
     */
    override fun d(input: q_2): Scope {
        val derived = (channel as Scope).derive()
        val key = lock as String
        derived.assign(key, input)
        (derived.flags as HashMap<String, Boolean>).put(key, true)
        return derived
    }


    /**
     * Releases the lock before closing the channel. Both steps share one try, so if release
     * throws, close is skipped and the error is only logged.
     */
    fun release2() {
        try {
            (lock as FileLock).release()
            (channel as FileChannel).close()
        } catch (e: IOException) {
            Log.e("CrossProcessLock", "encountered error while releasing, ignoring", e)
        }
    }

    /**
     * Forwards to the observer held in lock; onError and onSuccess do the same.
     */
    override fun onComplete(){
        (lock as ResultObserver<Any>).onComplete()
    }

    override fun onError(e: Throwable) {
        (lock as ResultObserver<Any>).onError(e)
    }

    /**
     * Unlike set, replace does not dispose the previous Disposable. If the reference is already
     * disposed, the new one is disposed instead.
     */
    override fun onSubscribe(disposable: Disposable) {
        DisposableHelper.replace(channel as AtomicReference<Disposable>, disposable)
    }

    override fun onSuccess(value: Any) {
        (lock as ResultObserver<Any>).onSuccess(value)
    }


    companion object {
        @JvmStatic
        fun acquire(context: Context): CrossProcessLock? {
            var lock:FileLock? = null
            var channel:FileChannel? = null
            val error: Throwable
            try {
                val lockFile = File(context.getFilesDir(), "generatefid.lock")
                val randomAccessFile = RandomAccessFile(lockFile, "rw")
                channel = randomAccessFile.getChannel()
                lock = channel!!.lock()
                return CrossProcessLock(channel, lock)!!
            } catch (e: IOException) {
                error = e
            } catch (e: Error) {
                error = e
            } catch (e: OverlappingFileLockException) {
                error = e
            }

            // Frees whatever was opened before the failure. Cleanup errors are ignored, so null is
            // still returned.
            Log.e("CrossProcessLock", "encountered error while creating and acquiring the lock, ignoring", error)
            if (lock != null) {
                try {
                    lock.release()
                } catch (e: IOException) {
                }
            }


            if (channel != null) {
                try {
                    channel.close()
                } catch (e: IOException) {
                }
            }

            return null
        }


    }


}
