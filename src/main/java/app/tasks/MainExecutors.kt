/*
 * Gives tasks a ready-made executor for the main thread.
 */
package app.tasks

import android.os.Handler
import android.os.Looper
import java.util.concurrent.Executor

/** Executors shared by tasks. */
object MainExecutors {
    /** Runs each command on the main (UI) thread's looper. */
    @JvmField
    val MAIN: Executor = object : Executor {
        private val handler = Handler(Looper.getMainLooper())
        override fun execute(command: Runnable) {
            // post always queues the command, so a command sent from the main thread itself runs
            // after the current work, never inline.
            handler.post(command)
        }
    }
}
