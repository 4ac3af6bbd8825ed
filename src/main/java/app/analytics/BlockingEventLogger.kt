/*
 * Each dispatch installs a fresh latch, logs through base, and blocks until onEvent counts it down
 * or the timeout passes.
 */
package app.analytics

import android.os.Bundle
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

/**
 * Logs through base, then waits (up to 500 of unit) until the connector hands the same event back
 * (onEvent with "_ae"), so the event is recorded before a crash ends the process.
 */
class BlockingEventLogger(private val base: BundleLogger, private val unit: TimeUnit) : BundleLogger {
    private val lock = Any()
    private var latch: CountDownLatch? = null

    override fun dispatchBundle(title: Bundle?) {
        // Serializes dispatches, so only one latch is live at a time.
        synchronized(lock) {
            val waiting = CountDownLatch(1)
            // Set before base logs, so an echo that arrives during that call still counts down.
            latch = waiting
            base.dispatchBundle(title)
            try {
                waiting.await(500, unit)
            } catch (e: InterruptedException) {
                Thread.currentThread().interrupt()
            }
            // Cleared so an echo that arrives after a timeout does nothing.
            latch = null
        }
    }

    fun onEvent(name: String, params: Bundle) {
        if (name == "_ae") latch?.countDown()
    }
}
