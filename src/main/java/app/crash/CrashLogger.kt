/*
 * Wraps android.util.Log with a fixed tag.
 */
package app.crash

import android.util.Log

/** Crash reporting's log lines under one tag. */
class CrashLogger(private val tag: String) {
    fun debug(message: String) {
        // Debug lines are dropped unless the tag is loggable at DEBUG; warnings are always
        // written.
        if (Log.isLoggable(tag, Log.DEBUG)) Log.d(tag, message)
    }

    fun warn(message: String, error: Throwable?) {
        Log.w(tag, message, error)
    }

    companion object {
        @JvmField
        val DEFAULT = CrashLogger("FirebaseCrashlytics")
    }
}
