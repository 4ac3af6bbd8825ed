/*
 * Groups static helpers exposed to Java through @JvmStatic and @JvmField: lenient string
 * formatting, typed Bundle reads and writes, byte escaping, Guava-style collection helpers,
 * permission and app-op checks, and small intent, view and thread utilities. The helpers are
 * independent, except that lenientFormat passes every argument through lenientToString first. The
 * only shared mutable state is appContext with cachedIsInstantApp. isInstantApp2 reads and writes
 * both under a lock to cache one answer per application context. An instance carries only its id;
 * all behaviour sits in the companion object.
 */
package app.util

import android.annotation.SuppressLint
import android.app.AppOpsManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Binder
import android.os.Build
import android.os.Bundle
import android.os.Looper
import android.os.Process
import android.util.Log
import android.view.View

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.savedstate.R

import com.google.common.collect.ImmutableList
import com.google.common.collect.Iterators
import okio.ByteString


import java.util.NoSuchElementException
import java.util.logging.Level
import java.util.logging.Logger

import kotlinx.coroutines.CoroutineScope


open class AppHelper(@JvmField val id: Int) {

    companion object {
        @JvmStatic
        fun lenientFormat(template: String?, vararg args: Any?): String {
            @Suppress("NAME_SHADOWING") var template: String? = template
            // A null template is formatted as the literal text "null".
            template = template?.toString() ?: "null"
            for (i in args.indices) {
                (args as Array<Any?>)[i] = lenientToString(args[i])
            }
            // Presizes the builder with about 16 characters per argument.
            val builder = StringBuilder(template.length + 16 * args.size)
            var templateStart = 0
            var i = 0
            while (i < args.size) {
                val placeholderStart = template.indexOf("%s", templateStart)
                if (placeholderStart == -1) {
                    break
                }
                builder.append(template, templateStart, placeholderStart)
                builder.append(args[i])
                // Skips past the two characters of the placeholder just filled.
                templateStart = placeholderStart + 2
                i++
            }
            // Appends the template tail, including any %s left without an argument.
            builder.append(template, templateStart, template.length)

            // if we run out of placeholders, append the extra args in square braces
            if (i < args.size) {
                builder.append(" [")
                builder.append(args[i++])
                while (i < args.size) {
                    builder.append(", ")
                    builder.append(args[i++])
                }
                builder.append(']')
            }
            return builder.toString()
        }

        @JvmStatic
        private fun lenientToString(o: Any?): Any {
            return try {
                o.toString()
            } catch (e: Exception) {
                val objectToString = o?.javaClass?.name + '@' + Integer.toHexString(
                    System.identityHashCode(o)
                )
                Logger.getLogger("com.google.common.base.Strings")
                    .log(Level.WARNING, "Exception during lenientFormat for $objectToString", e)
                "<$objectToString threw ${e.javaClass.name}>"
            }
        }

        @JvmStatic
        fun getBundleValue(bundle: Bundle, key: String, type: Class<*>, defaultValue: Any?): Any? {
            // A missing key or a null value returns defaultValue. Any value whose class is type or
            // a subtype is returned as is. Anything else throws IllegalStateException naming both
            // class names.
            val value = bundle[key] ?: return defaultValue
            if (!type.isAssignableFrom(value.javaClass)) {
                val expectedClassName = type.canonicalName
                val actualClassName = value.javaClass.canonicalName
                throw IllegalStateException("Invalid conditional user property field type. '$key' expected [$expectedClassName] but was [$actualClassName]")
            }
            return value
        }

        @JvmStatic
        fun putBundleValue(bundle: Bundle, value: Any) {
            when (value) {
                is Double -> bundle.putDouble("value", value)
                is Long -> bundle.putLong("value", value)
                else -> bundle.putString("value", value.toString())
            }
        }

        @JvmStatic
        fun escapeBytes(string: ByteString): String {
            val builder = StringBuilder(string.size)
            for (i in 0 until string.size) {
                val byteAt = string[i].toInt()
                when (byteAt) {
                    34 -> builder.append("\\\"")
                    39 -> builder.append("\\\'")
                    92 -> builder.append("\\\\")
                    7 -> builder.append("\\a")
                    8 -> builder.append("\\b")
                    9 -> builder.append("\\t")
                    10 -> builder.append("\\n")
                    11 -> builder.append("\\v")
                    12 -> builder.append("\\f")
                    13 -> builder.append("\\r")
                    else -> {
                        if (byteAt < 32 || byteAt > 126) {
                            builder.append('\\')
                            // Bytes are signed, so high bytes arrive negative, but masking keeps
                            // only the low eight bits. For example, byte 0xC8 arrives as -56 and
                            // is written as \310.
                            builder.append((byteAt ushr 6 and 0x3).toChar() + '0'.code)
                            builder.append((byteAt ushr 3 and 0x7).toChar() + '0'.code)
                            builder.append((byteAt and 0x7).toChar() + '0'.code)
                        } else {
                            builder.append(byteAt.toChar())
                        }
                    }
                }
            }
            return builder.toString()
        }

        @JvmStatic
        fun addAllIterable(collection: MutableCollection<Any?>, iterable: Iterable<Any?>): Boolean {
            return if (iterable is Collection<*>) collection.addAll(iterable) else Iterators.addAll(
                collection,
                iterable.iterator()
            )
        }

        @JvmField
        @SuppressLint("StaticFieldLeak")
        var appContext: Context? = null

        @JvmField
        var cachedIsInstantApp: Boolean? = null

        @Synchronized
        @JvmStatic
        fun isInstantApp2(context: Context): Boolean {
            val applicationContext = context.applicationContext
            val cachedContext = appContext
            if (cachedContext != null) {
                val cachedResult = cachedIsInstantApp
                if (cachedResult != null && cachedContext == applicationContext) {
                    return cachedResult
                }
            }
            // Clears the stale result before recomputing for a different or first context.
            cachedIsInstantApp = null
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                cachedIsInstantApp = applicationContext.packageManager.isInstantApp()
            } else {
                try {
                    context.classLoader
                        .loadClass("com.google.android.instantapps.supervisor.InstantAppsRuntime")
                    cachedIsInstantApp = true
                } catch (e: ClassNotFoundException) {
                    cachedIsInstantApp = false
                }
            }
            // Stored after the result is known, so the next call with the same application context
            // hits the cache.
            appContext = applicationContext
            return cachedIsInstantApp!!
        }


        @JvmStatic
        fun getBiometricErrorString(context: Context?, errMsgId: Int): String {
            if (context == null) return ""

            // string resource ids
            val stringId = when (errMsgId) {
                1 -> 2132017625
                7 -> 2132017627
                9 -> 2132017627
                10 -> 2132017629
                11 -> 2132017628
                12 -> 2132017626
                else -> {
                    Log.e("BiometricUtils", "Unknown error code: $errMsgId")
                    2132017540
                }
            }

            return context.getString(stringId)
        }


        @JvmStatic
        fun getLastElement(list: ImmutableList<Any?>): Any? {
            return if (list is List<*>) {
                if (list.isEmpty()) throw NoSuchElementException()
                list[list.size - 1]
            } else {
                val iterator = list.iterator()
                var last = iterator.next()
                while (iterator.hasNext()) {
                    last = iterator.next()
                }
                last
            }
        }

        @JvmStatic
        fun compareNullable(a: Comparable<Any?>?, b: Comparable<Any?>?): Int = when {
            a === b -> 0
            a == null -> -1
            b == null -> 1
            else -> a.compareTo(b)
        }


        @JvmStatic
        fun getOnlyElement(iterable: Iterable<Any?>): Any? {
            val iterator = iterable.iterator()
            val first = iterator.next()
            if (!iterator.hasNext()) {
                return first
            }

            val sb = StringBuilder().apply {
                append("expected one element but was: <")
                append(first)
                for (i in 0..3) {
                    if (!iterator.hasNext()) break
                    append(", ")
                    append(iterator.next())
                }
                if (iterator.hasNext()) {
                    append(", ...")
                }
                append('>')
            }
            throw IllegalArgumentException(sb.toString())
        }

        @JvmStatic
        fun checkOpPermission(context: Context, permission: String): Int {
            val pid = Process.myPid()
            val uid = Process.myUid()
            var packageName: String? = context.packageName

            val permCheckResult = context.checkPermission(permission, pid, uid)
            if (permCheckResult == PackageManager.PERMISSION_DENIED) {
                return -1
            }

            val op = AppOpsManager.permissionToOp(permission) ?: return 0 // 0 means ok with current permission.

            if (packageName == null) {
                val packages: Array<String>? = context.packageManager.getPackagesForUid(uid)
                if (packages == null || packages.isEmpty()) {
                    return -1
                }
                packageName = packages[0]
            }

            val callingUid = Process.myUid()
            val callingPackage = context.packageName

            // From Android Q the op is checked for the Binder calling uid and, only if allowed,
            // again for the own uid. A missing AppOpsManager counts as ignored. Older versions
            // note a proxy op instead.
            val appOpsResult: Int = if (callingUid == uid && callingPackage == packageName) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    val appOpsManager = context.getSystemService(AppOpsManager::class.java)
                    var result = if (appOpsManager == null) AppOpsManager.MODE_IGNORED
                    else appOpsManager.checkOpNoThrow(op, Binder.getCallingUid(), packageName)

                    if (result == AppOpsManager.MODE_ALLOWED) {
                        if (appOpsManager != null) {
                            result = appOpsManager.checkOpNoThrow(op, uid, packageName)
                        } else {
                            result = AppOpsManager.MODE_IGNORED
                        }
                    }
                    result
                } else {
                    context.getSystemService(AppOpsManager::class.java)
                        .noteProxyOpNoThrow(op, packageName)
                }
            } else {
                context.getSystemService(AppOpsManager::class.java)
                    .noteProxyOpNoThrow(op, packageName)
            }

            // Every mode other than MODE_ALLOWED, such as ignored, errored or default, maps to -2.
            return if (appOpsResult == AppOpsManager.MODE_ALLOWED) 0 else -2
        }

        @JvmStatic
        fun getViewModelCoroutineScope(viewModel: ViewModel): CoroutineScope {
            // The scope androidx keeps per view model: cancelled when the view model is cleared.
            return viewModel.viewModelScope
        }

        @JvmStatic
        fun openWebsite(fragment: Fragment, website: String) {
            val uri = Uri.parse(website).let { parsedUri ->
                if (website.startsWith("http://") || website.startsWith("https://")) {
                    parsedUri
                } else {
                    Uri.parse("http://$website")
                }
            }

            fragment.startActivity(Intent(Intent.ACTION_VIEW, uri))
        }

        @JvmStatic
        fun setViewSavedStateOwner(view: View, owner: androidx.savedstate.SavedStateRegistryOwner) {
            // Stores the owner under the androidx view-tree tag, so saved-state owner lookups from
            // this view or its descendants find it.
            view.setTag(R.id.view_tree_saved_state_registry_owner, owner)
        }

        @get:JvmStatic
        val isMainThread: Boolean
            get() {
                // True only on the thread whose looper is the main looper; a thread without a
                // looper gets null and so returns false.
                return Looper.myLooper() == Looper.getMainLooper()
            }
    }
}
