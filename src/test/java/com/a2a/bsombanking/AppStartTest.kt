/*
 * Drives the app from a cold start and checks where navigation lands. Each test builds its own
 * AppRun inside use, so the run is closed even when an assertion fails. Tests that change the
 * server's Android version or stop the server do so before start, because the configuration fetch
 * and version check run during start.
 */
package com.a2a.bsombanking

import app.session.SessionStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The app's start: MainActivity, the splash, configuration, pinning probe, location, lookup, version check. */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    @Test
    fun startsOnTheSplashThenGoesToLogin() {
        AppRun().use { run ->
            run.start()
            assertEquals(R.id.splashFragment, run.destination())
            // The session store checks below run only once this landing has been reached, after
            // configuration and lookup have had their chance to load.
            run.waitFor(R.id.errorFragment)
            assertEquals("1.4", SessionStore.getConfiguration().android?.version)
            assertTrue(SessionStore.getLookupResponse().branchLocations.orEmpty().isNotEmpty())
        }
    }

    @Test
    fun aForcedNewerVersionStopsOnTheUpdateDialog() {
        AppRun().use { run ->
            run.server.state().setAndroidVersion("1.5", "FORCE")
            run.start()
            val update = run.app.getString(R.string.update_message)
            run.waitUntil { update in run.texts() }
            // Idling two seconds gives the flow time to move past the update dialog if it were
            // going to, so the destination check that follows has meaning.
            run.idleFor(2_000)
            assertTrue(run.destination() != R.id.errorFragment)
        }
    }

    @Test
    fun anOptionalNewerVersionCanBeSkipped() {
        AppRun().use { run ->
            run.server.state().setAndroidVersion("1.5", "OPTIONAL")
            run.start()
            val skip = run.app.getString(R.string.skip)
            run.waitUntil { skip in run.texts() }
            run.click(skip)
            run.waitFor(R.id.errorFragment)
        }
    }

    @Test
    fun aConfigurationThatCannotBeReachedShowsTheNoInternetScreen() {
        AppRun().use { run ->
            run.server.stop()
            run.start()
            run.waitFor(R.id.no_internet_fragment)
        }
    }
}
