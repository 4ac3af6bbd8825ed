/*
 * Checks sign-in through AppRun's login helper: the right password reaches home with the accounts
 * and the user's name, while a wrong one stops on the error dialog.
 */
package com.a2a.bsombanking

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

    /** The server refuses a wrong password with its error code; the app shows its message in the error dialog. */
    @Test
    fun aWrongPasswordIsRefusedWithTheServersMessage() {
        AppRun().use { run ->
            run.login(password = "Wrong@123", landing = R.id.errorDialogFragment)
            assertTrue(run.texts().contains("Invalid username or password"))
            run.click(run.app.getString(R.string.close))
            run.waitFor(R.id.errorFragment)
        }
    }
}
