package com.a2a.bsombanking

import android.Manifest
import android.content.ComponentName
import android.content.pm.PackageManager
import android.content.Intent
import android.content.IntentFilter
import android.view.View
import androidx.fragment.app.Fragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import com.a2a.bsombanking.tabs.menu.contactus.ui.ContactUsFragment
import com.a2a.bsombanking.tabs.menu.bankproducts.ui.BankProductsFragment
import com.a2a.bsombanking.tabs.menu.bankproducts.ui.ProductDetailsFragment
import com.a2a.bsombanking.confirmation.model.ConfirmationModel
import com.a2a.bsombanking.confirmation.model.Item
import com.a2a.bsombanking.confirmation.model.Items
import com.a2a.bsombanking.confirmation.ui.ConfirmationFragment
import com.a2a.core.callBacks.ConfirmationListener
import com.a2a.bsombanking.scanner.QRScannerFragment
import com.a2a.bsombanking.authentication.login.ui.LoginFragment
import app.navigation.args.ToConfirmation
import com.a2a.bsombanking.tabs.menu.rate.ui.CurrencyRateFragment

/** The information screens (rates, contact us, locator, products), the confirmation screen, the dialogs and the QR scanner. */
@RunWith(RobolectricTestRunner::class)
class InfoTest {

    /** The menu has no rates item: the screen is opened with the graph's action. */
    @Test
    fun ratesAreListedAndAnAmountIsConvertedAndSwapped() {
        AppRun().use { run ->
            run.login()
            run.activity.navController.navigate(R.id.action_toCurrencyRate)
            val close = run.app.getString(R.string.close)
            run.waitUntil { close in run.texts() }
            run.click(close)
            val rates = run.shown<CurrencyRateFragment>()
            assertTrue(run.texts().containsAll(listOf("USD", "13000.0", "13100.0", "EUR", "14000.0", "14150.0")))
            rates.binding.startLabel.performClick()
            run.clickRow("US Dollar")
            rates.binding.endLabel.performClick()
            run.clickRow("Syrian Pound")
            run.type(R.id.id_7f0a018a, "26200")
            assertTrue(run.texts().containsAll(listOf("340,600,000", "1 USD = 13000.0000 SYP")))
            run.view<View>(R.id.rateSwapButton).performClick()
            run.idleFor(10)
            assertEquals("2", rates.binding.searchEdit.text.toString())
            assertTrue("1 SYP = 0.0001 USD" in run.texts())
        }
    }

    /**
     * Contact us needs no login. The side menu's header does not bind yet (menu issue: its title string is
     * missing), so the screen is opened with the action the menu's item uses.
     */
    @Test
    fun contactUsItemsOpenTheDialerMailWebsiteAndSocialLink() {
        AppRun().use { run ->
            run.start().waitFor(R.id.errorFragment)
            run.activity.navController.navigate(R.id.action_toContactUs)
            val contact = run.shown<ContactUsFragment>()
            val shadow = shadowOf(run.activity)
            run.clickRow("+963110000000")
            shadow.nextStartedActivity.let { assertEquals(Intent.ACTION_DIAL, it.action); assertEquals("tel:+963110000000", it.dataString) }
            // A mail app to send with, as a phone has.
            val mail = ComponentName("mail.app", "mail.app.Send")
            shadowOf(run.app.packageManager).addActivityIfNotPresent(mail)
            shadowOf(run.app.packageManager).addIntentFilterForActivity(mail, IntentFilter(Intent.ACTION_SEND).apply { addCategory(Intent.CATEGORY_DEFAULT); addDataType("text/plain") })
            run.clickRow("info@bank.example")
            shadow.nextStartedActivity.let {
                assertEquals(Intent.ACTION_CHOOSER, it.action)
                val send = it.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
                assertEquals("info@bank.example", send.getStringArrayExtra(Intent.EXTRA_EMAIL)!!.single())
            }
            run.clickRow("https://bank.example")
            shadow.nextStartedActivity.let { assertEquals(Intent.ACTION_VIEW, it.action); assertEquals("https://bank.example", it.dataString) }
            contact.binding.secondList.getChildAt(0).performClick()
            assertEquals("https://facebook.com/bank.example", shadow.nextStartedActivity.dataString)
        }
    }

    /** No screen of the app opens bank products: the graph's action is used. */
    @Test
    fun bankProductsAreListedAndATappedOneShowsItsDetails() {
        AppRun().use { run ->
            run.start().waitFor(R.id.errorFragment)
            run.activity.navController.navigate(R.id.action_toBankProducts)
            run.shown<BankProductsFragment>()
            assertTrue(run.texts().containsAll(listOf("Personal loan", "Car loan")))
            run.clickRow("Car loan")
            run.waitFor(R.id.productDetailsFragment)
            run.shown<ProductDetailsFragment>()
            assertTrue("Car loan" in run.texts())
            assertFalse("Personal loan" in run.texts())
        }
    }

    /** The confirmation screen as the request and transfer screens open it (ToConfirmation with rows and a listener). */
    @Test
    fun confirmationShowsItsRowsAndConfirmHandsOnToTheListener() {
        AppRun().use { run ->
            run.start().waitFor(R.id.errorFragment)
            Confirmed.result = null
            val rows = ConfirmationModel(listOf(Items(listOf(Item("From account", "Salary"), Item("Amount", "250.00")))))
            run.activity.navController.navigate(ToConfirmation(rows, RecordingListener()))
            run.shown<ConfirmationFragment>()
            assertTrue(run.texts().containsAll(listOf("From account", "Salary", "Amount", "250.00")))
            run.click(run.app.getString(R.string.cont))
            run.waitFor(R.id.errorFragment)
            assertEquals("", Confirmed.result)
        }
    }

    /**
     * BaseFragment's success, confirm and progress destinations, shown from the login screen as every screen
     * shows them (the error dialog and the no-internet screen are in LoginTest and AppStartTest).
     */
    @Test
    fun successConfirmAndProgressDialogsShowTheirTextAndRunTheirListeners() {
        AppRun().use { run ->
            run.start().waitFor(R.id.errorFragment)
            val login = run.fragment<LoginFragment>()
            var ran = ""
            login.showSuccessDialog("Your request has been sent", listener = View.OnClickListener { ran += "ok;" })
            run.waitUntil { "Your request has been sent" in run.texts() }
            run.click(run.app.getString(R.string.ok))
            run.waitFor(R.id.errorFragment)
            login.showDialog(message = "Delete this bill?", onCancel = { ran += "cancel;" }, listener = View.OnClickListener { ran += "confirm;" })
            run.waitUntil { "Delete this bill?" in run.texts() }
            assertTrue(run.texts().containsAll(listOf(run.app.getString(R.string.success), "Confirm", "Cancel")))
            run.click("Cancel")
            run.waitFor(R.id.errorFragment)
            login.showDialog(message = "Delete this bill?", listener = View.OnClickListener { ran += "confirm;" })
            run.waitUntil { "Delete this bill?" in run.texts() }
            run.click("Confirm")
            run.waitFor(R.id.errorFragment)
            assertEquals("ok;cancel;confirm;", ran)
            login.showProgress(true)
            run.waitFor(R.id.fragment_progress)
            login.showProgress(false)
            run.waitFor(R.id.errorFragment)
        }
    }

    /**
     * The scanner asks for the camera, decodes a frame through the code-scanner stand-in (the frame is handed
     * in as the camera would) and hands the text back under its result key to the screen that opened it
     * (here the login screen stands for the purchase, bill and mobile screens that open it).
     */
    @Test
    fun qrScannerAsksForTheCameraAndHandsTheDecodedTextBack() {
        AppRun().use { run ->
            run.start().waitFor(R.id.errorFragment)
            val opener = run.fragment<LoginFragment>()
            var scanned: String? = null
            opener.parentFragmentManager.setFragmentResultListener("scannerRequestKey", opener) { _, b -> scanned = b.getString("scannerResultKey") }
            run.activity.navController.navigate(R.id.qrScannerFragment)
            val scanner = run.shown<QRScannerFragment>()
            val ask = shadowOf(run.activity).lastRequestedPermission
            assertEquals(Manifest.permission.CAMERA, ask.requestedPermissions.single())
            shadowOf(run.app).grantPermissions(Manifest.permission.CAMERA)
            run.activity.onRequestPermissionsResult(ask.requestCode, ask.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
            run.idleFor(10)
            scanner.codeScanner.decodeText("SY21BSOM0000000012345678#Coffee House#1500")
            run.waitFor(R.id.errorFragment)
            run.waitUntil { scanned != null }
            assertEquals("SY21BSOM0000000012345678#Coffee House#1500", scanned)
        }
    }
}

/** Waits until the shown fragment (no dialog above it) is an [F], and gives it. */
private inline fun <reified F : Fragment> AppRun.shown(): F {
    waitUntil { fragment<Fragment>() is F }
    return fragment()
}

/** What the confirmation screen handed on. */
private object Confirmed { var result: String? = null }

private class RecordingListener : ConfirmationListener {
    override fun onExecute(result: String) { Confirmed.result = result }
}
