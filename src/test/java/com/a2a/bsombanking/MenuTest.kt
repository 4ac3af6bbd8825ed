/*
 * Tests the menu shown after login, the profile settings hub and the individual settings screens.
 * Each test drives the app through AppRun and checks the server state, SessionStore's profile or
 * the stored locale. menuLabels maps the default filter items to their labels and keeps only the
 * screen texts among them, so its order is the on-screen order. Screens with no hub entry are
 * opened by openSetting, which navigates by action id and waits until the fragment on top is the
 * class the nav destination names. The Arabic test resets the JVM default locale in finally so
 * later tests in the same process run in English.
 */
package com.a2a.bsombanking

import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.ItemTouchHelper
import app.session.SessionStore
import com.a2a.bsombanking.tabs.menu.profilesettings.changeusername.ui.ChangeUsernameFragment
import com.a2a.bsombanking.tabs.menu.profilesettings.managemenu.ui.ManageMenuFragment
import com.a2a.bsombanking.tabs.menu.profilesettings.updateemail.ui.UpdateEmailFragment
import com.a2a.bsombanking.tabs.menu.theme.ui.ThemeFragment
import app.ui.LocaleHelper
import com.a2a.bsombanking.otp.ui.OtpFragment
import com.a2a.bsombanking.tabs.menu.profilesettings.updatemobilenumber.ui.UpdateMobileNumberFragment
import com.a2a.bsombanking.dialog.ErrorDialogFragment
import com.a2a.bsombanking.tabs.menu.profilesettings.changelanguage.ChangeLanguageFragment
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The menu after login, the profile settings hub and the settings screens. */
@RunWith(RobolectricTestRunner::class)
class MenuTest {

    /**
     * Resolves a string resource through the application context, so labels match whatever locale
     * the app is in.
     */
    private fun AppRun.label(id: Int) = app.getString(id)

    /** The menu's labels as the screen shows them, in order. */
    private fun AppRun.menuLabels(): List<String> {
        val all = filters.AccountTypeFilters.defaultItems.map { label(it.labelRes) }
        // Keeps texts() order and drops every text that is not a menu label; a label shown twice
        // would appear twice.
        return texts().filter { it in all }
    }

    /** The shown screen once it is a [F] with its view. */
    private inline fun <reified F : Fragment> AppRun.screen(): F {
        // A fragment can be current before onCreateView has run, so the wait also needs its view,
        // since callers read the view's binding next.
        waitUntil { fragment<Fragment>().let { it is F && it.view != null } }
        return fragment()
    }

    /** Opens a settings screen by the action the app declares for it (the hub lists no entry for it). */
    private fun AppRun.openSetting(action: Int, destination: Int): AppRun {
        // Navigates by the action id from the current destination instead of tapping through the
        // hub.
        activity.navController.navigate(action)
        waitFor(destination)
        // Compares the shown fragment's class with the className of the current
        // FragmentNavigator.Destination, so the check holds only once the new screen has replaced
        // the old one. The cast fails if the destination is not a fragment destination. The
        // declared return type shows waitUntil hands back the AppRun, so calls can chain.
        return waitUntil { fragment<Fragment>().view != null && fragment<Fragment>().javaClass.name == activity.navController.currentDestination!!.let { (it as androidx.navigation.fragment.FragmentNavigator.Destination).className } }
    }

    @Test
    fun theMenuListsItsItemsInOrderAndAnItemOpensItsScreen() {
        AppRun().use { run ->
            run.login().openMenu()
            // The menu must show every default item, in the default order, with nothing else
            // between them.
            assertEquals(filters.AccountTypeFilters.defaultItems.map { run.label(it.labelRes) }, run.menuLabels())
            run.clickRow(run.label(R.string.menu_settings))
            // The settings row and the profile settings row both lead to the adminControlsFragment
            // destination.
            run.waitFor(R.id.adminControlsFragment)
        }
    }

    /** The hub shows its sections; App settings opens the reorder screen. */
    @Test
    fun theProfileSettingsHubOpensEachSetting() {
        AppRun().use { run ->
            run.login().openMenu()
            run.clickRow(run.label(R.string.menu_profile_settings))
            run.waitFor(R.id.adminControlsFragment)
            // The bank-info section appearing is the sign that the hub has filled in. Only then
            // are the other sections checked.
            run.waitUntil { run.label(R.string.menu_section_bank_info) in run.texts() }
            assertTrue(run.texts().containsAll(listOf(run.label(R.string.menu_section_preferences), run.label(R.string.menu_services), run.label(R.string.menu_about))))
            run.clickRow(run.label(R.string.menu_app_settings))
            run.waitFor(R.id.manageMenuFragment)
        }
    }

    /** Dragging the second row above the first keeps the new order, and the menu follows it. */
    @Test
    fun reorderingTheMenuIsKeptAndTheMenuFollowsIt() {
        AppRun().use { run ->
            run.login().openMenu()
            run.clickRow(run.label(R.string.menu_settings))
            run.waitFor(R.id.adminControlsFragment)
            run.waitUntil { run.label(R.string.menu_app_settings) in run.texts() }
            run.clickRow(run.label(R.string.menu_app_settings))
            run.waitFor(R.id.manageMenuFragment)
            val screen = run.screen<ManageMenuFragment>()
            val list = screen.binding.recyclerView
            // onMove below needs view holders for both positions 0 and 1, so this waits until the
            // second row is bound.
            run.waitUntil { list.findViewHolderForAdapterPosition(1) != null }
            // Reads the screen's private itemTouchCallback by reflection, so renaming that field
            // breaks this test.
            val drag = ManageMenuFragment::class.java.getDeclaredField("itemTouchCallback").apply { isAccessible = true }.get(screen) as ItemTouchHelper.Callback
            // Calls onMove from position 1 to position 0, the step a drag of the second row over
            // the first would take.
            drag.onMove(list, list.findViewHolderForAdapterPosition(1)!!, list.findViewHolderForAdapterPosition(0)!!)
            run.activity.onBackPressedDispatcher.onBackPressed()
            run.waitFor(R.id.adminControlsFragment)
            run.activity.onBackPressedDispatcher.onBackPressed()
            // Two back presses: one from reorder to the hub, one from the hub to the menu.
            run.waitFor(R.id.moreFragments)
            run.waitUntil { run.label(R.string.menu_about) in run.texts() }
            // After the move, the first two menu labels are profile settings and then manage
            // accounts, which shows the saved order is what the menu now follows.
            assertEquals(listOf(run.label(R.string.menu_profile_settings), run.label(R.string.menu_manage_accounts)), run.menuLabels().take(2))
        }
    }

    /** The theme screen offers its three colours, one page each; it keeps no choice. */
    @Test
    fun theThemeScreenShowsItsColours() {
        AppRun().use { run ->
            run.login().openSetting(R.id.to_theme, R.id.themeFragment)
            val pages = run.screen<ThemeFragment>().binding.recyclerView
            // Waits until the pager's adapter has three pages and at least one of them is laid
            // out.
            run.waitUntil { pages.adapter?.itemCount == 3 && pages.childCount > 0 }
        }
    }

    @Test
    fun changingThePasswordIsKeptByTheBank() {
        AppRun().use { run ->
            run.login().openSetting(R.id.to_change_password, R.id.resetPasswordFragment)
            run.type(R.id.baseEtOldPassword, "Alice@123")
            run.type(R.id.baseEtNewPassword, "Alice@456")
            run.type(R.id.baseEtConfirmPassword, "Alice@456")
            run.tap(run.view<View>(R.id.btnChange))
            // The server's stored password for the user must become the new one.
            run.waitUntil { run.server.state().password("alice") == "Alice@456" }
            run.click(run.label(R.string.done))
            // Done leads to the update-email destination, which the test waits for.
            run.waitFor(R.id.updateEmailFragment)
        }
    }

    /** All three fields are required; the new name is the one that signs in next time. */
    @Test
    fun aNewUsernameWorksAtTheNextLogin() {
        AppRun().use { run ->
            run.login().openSetting(R.id.to_change_username, R.id.changeUsernameFragment)
            val screen = run.screen<ChangeUsernameFragment>()
            // Only the second of the three fields is filled, so submitting must fail validation.
            screen.binding.secondInput.editText.setText("Alice@123")
            run.tap(screen.binding.submitButton)
            run.waitFor(R.id.errorDialogFragment)
            assertTrue("Invalid field" in run.texts())
            // A lambda that re-reads the parent fragment manager on each call, so it sees the
            // error dialog once it has been added.
            val dialogs = { run.fragment<Fragment>().parentFragmentManager.fragments.filterIsInstance<ErrorDialogFragment>() }
            run.waitUntil { dialogs().any { it.view != null } }
            // Taps the dialog's action button to dismiss it, then waits to be back on the username
            // form.
            run.tap(dialogs().first().viewDataBinding.actionButton)
            run.waitFor(R.id.changeUsernameFragment)
            screen.binding.thirdInput.editText.setText("alice2")
            run.idleFor(1_000) // the button takes one tap a second
            run.tap(screen.binding.submitButton)
            // The server must know a customer under the new name before the success text is
            // checked.
            run.waitUntil { run.server.state().customer("alice2") != null }
            run.waitUntil { run.label(R.string.menu_success_button) in run.texts() }
            // Signing in with the new name proves the change took effect, not just that the form
            // reported success.
            run.login(user = "alice2")
        }
    }

    @Test
    fun anUpdatedEmailIsKeptByTheBankAndTheSession() {
        AppRun().use { run ->
            run.login().openSetting(R.id.to_update_email, R.id.updateEmailFragment)
            val screen = run.screen<UpdateEmailFragment>()
            screen.binding.editText.editText.setText("alice@new.example")
            run.tap(screen.binding.actionButton)
            // The server profile's eMail field must hold the new address.
            run.waitUntil { run.server.state().profile("alice")!!.get("eMail").asString == "alice@new.example" }
            run.click(run.label(R.string.done))
            // Waits on the same destination until the Done label has gone, which means the
            // confirmation is dismissed.
            run.waitUntil { run.destination() == R.id.updateEmailFragment && run.label(R.string.done) !in run.texts() }
            // The in-memory session profile is updated as well, not only the server.
            assertEquals("alice@new.example", SessionStore.getCustProfile().eMail)
        }
    }

    /** Arabic is chosen from the menu; the choice is kept and the activity comes back in Arabic. */
    @Test
    fun arabicIsKeptAndApplied() {
        AppRun().use { run ->
            try {
                run.login().openMenu()
                run.clickRow(run.label(R.string.menu_change_language))
                run.waitFor(R.id.changeLanguageFragment)
                // Toggling the primary switch picks Arabic. The one-second idle lets the
                // preference be written and the activity come back.
                run.tap(run.screen<ChangeLanguageFragment>().binding.primarySwitch)
                run.idleFor(1_000)
                // The choice is stored under this key in LocaleHelper's preferences.
                assertEquals("ar", LocaleHelper.getPreferences(run.app).getString("Locale.Helper.Selected.Language", null))
                assertEquals("ar", Locale.getDefault().language)
            } finally {
                // Locale.setDefault is process-wide, so it is reset even when an assertion fails.
                Locale.setDefault(Locale.ENGLISH)
            }
        }
    }

    /** A new mobile number goes through the OTP step; the bank keeps it once the code is given. */
    @Test
    fun aNewMobileNumberIsKeptAfterTheOtp() {
        AppRun().use { run ->
            run.login().openSetting(R.id.to_update_mobile, R.id.updateMobileNumberVerificationFragment)
            val screen = run.screen<UpdateMobileNumberFragment>()
            screen.binding.input.editText.setText("0944000999")
            run.tap(screen.binding.button)
            run.waitFor(R.id.otpFragment)
            // The server records the code it issued. The wait also needs the OTP screen on top
            // before the code is typed into it.
            run.waitUntil { run.server.state().lastOtp() != null && run.fragment<Fragment>() is OtpFragment }
            // Entering the server's last code through setOTP completes the step without any other
            // tap.
            run.fragment<OtpFragment>().binding.otpInput.setOTP(run.server.state().lastOtp())
            run.waitUntil { run.server.state().profile("alice")!!.get("mobileNumber").asString == "0944000999" }
            // The session's profile must match the server's new mobile number.
            run.waitUntil { SessionStore.getCustProfile().mobileNumber == "0944000999" }
        }
    }
}
