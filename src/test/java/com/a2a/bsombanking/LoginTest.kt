package com.a2a.bsombanking

import android.view.View
import com.a2a.datasource.network.NetworkConfig
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Signing in with a username and password. */
@RunWith(RobolectricTestRunner::class)
class LoginTest {

    @Test
    fun logsInAndShowsTheAccountsOnHome() {
        AppRun().use { run ->
            run.login()
            run.waitUntil { "Salary" in run.texts() }
            assertTrue(run.texts().contains("Alice Haddad"))
        }
    }

    /**
     * The server refuses a wrong password with its error code; the app shows its message in the error dialog.
     * A server that answers with an HTTP error gets the generic message.
     */
    @Test
    fun aWrongPasswordIsRefusedWithTheServersMessage() {
        AppRun().use { run ->
            run.login(password = "Wrong@123", landing = R.id.errorDialogFragment)
            assertTrue(run.texts().contains("Invalid username or password"))
            run.click(run.app.getString(R.string.close))
            run.waitFor(R.id.errorFragment)

            val failing = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
            failing.createContext("/") { it.sendResponseHeaders(500, -1); it.close() }
            failing.start()
            try {
                System.setProperty(NetworkConfig.SERVER_URL_PROPERTY, "http://${failing.address.hostString}:${failing.address.port}/")
                run.idleFor(1_000) // the button takes one tap a second
                run.tap(run.view<View>(R.id.submitButton))
                run.waitFor(R.id.errorDialogFragment)
                assertTrue(run.texts().contains(run.app.getString(R.string.someting_wrong)))
            } finally {
                failing.stop(0)
            }
        }
    }
}
