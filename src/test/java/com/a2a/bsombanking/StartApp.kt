package com.a2a.bsombanking

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The README's start command (not one of the tests: surefire runs it only when named):
 * starts the stand-in bank server, creates App and MainActivity the way Android does, and prints
 * the destination shown and its texts, first at the start and then once the app has gone on.
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {
    @Test
    fun run() {
        AppRun().use { run ->
            run.start()
            println("== bank stand-in at ${run.server.url()}")
            println("== shown: ${run.destinationName()}  texts: ${run.texts()}")
            run.waitUntil { run.destination() != R.id.splashFragment }
            println("== shown: ${run.destinationName()}  texts: ${run.texts()}")
        }
    }
}
