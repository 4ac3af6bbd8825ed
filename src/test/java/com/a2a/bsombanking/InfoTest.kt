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
import com.a2a.bsombanking.scanner.QRScannerFragment
import com.a2a.bsombanking.authentication.login.ui.LoginFragment
import com.a2a.bsombanking.tabs.menu.rate.ui.CurrencyRateFragment
import com.a2a.bsombanking.locator.ui.LocatorFragment
import com.google.android.gms.dynamic.IObjectWrapper
import com.google.android.gms.dynamic.ObjectWrapper
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import java.lang.reflect.InvocationHandler
import java.lang.reflect.Method
import java.lang.reflect.Proxy

/** The information screens (rates, contact us, locator, products) and the QR scanner. */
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
            run.tap(rates.binding.startLabel)
            run.clickRow("US Dollar")
            run.tap(rates.binding.endLabel)
            run.clickRow("Syrian Pound")
            run.type(R.id.id_7f0a018a, "26200")
            assertTrue(run.texts().containsAll(listOf("340,600,000", "1 USD = 13000.0000 SYP")))
            run.tap(run.view<View>(R.id.rateSwapButton))
            run.idleFor(10)
            assertEquals("2", rates.binding.searchEdit.text.toString())
            assertTrue("1 SYP = 0.0001 USD" in run.texts())
            // The picker, open while the system rebuilds the screen (as on a rotation), is rebuilt with it.
            run.tap(rates.binding.startLabel)
            run.activity.recreate()
            run.waitUntil { close in run.texts() }
        }
    }

    /** Contact us needs no login: the login screen's menu opens it. */
    @Test
    fun contactUsItemsOpenTheDialerMailWebsiteAndSocialLink() {
        AppRun().use { run ->
            run.start().waitFor(R.id.errorFragment)
            run.idleFor(500)
            run.tap(run.view<View>(R.id.iconStart))
            run.clickRow(run.app.getString(R.string.menu_contact_us))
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
            run.tap(contact.binding.secondList.getChildAt(0))
            assertEquals("https://facebook.com/bank.example", shadow.nextStartedActivity.dataString)
            run.tap(contact.binding.secondList.getChildAt(1))
            assertEquals("https://youtube.com/bank.example", shadow.nextStartedActivity.dataString)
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

    /**
     * The locator, from the side menu's row: the ATMs nearest first with their distances from the phone; the map (a
     * recording one) gets their markers, and a search narrows the lists and the markers and moves the camera.
     */
    @Test
    fun locatorListsTheNearestAndSearches() {
        AppRun().use { run ->
            run.login().menuRow(R.string.menu_locator)
            val locator = run.shown<LocatorFragment>()
            run.waitUntil { "Mazzeh ATM" in run.texts() }
            val lists = { run.texts().let { it.subList(it.indexOf(run.app.getString(R.string.locator_nearest)) + 1, it.size) } }
            assertEquals(listOf("Mazzeh ATM", "2.9", "Homs ATM", "141.35", run.app.getString(R.string.locator_all), "Mazzeh ATM", "2.9", "Homs ATM", "141.35"), lists())
            val map = RecordingMap()
            locator.onMapReady(map.map)
            assertEquals(listOf("Mazzeh ATM", "Homs ATM"), map.markers)
            locator.binding.etSearch.setText("homs atm")
            run.idleFor(10)
            assertEquals(listOf("Homs ATM", "141.35", run.app.getString(R.string.locator_all), "Homs ATM", "141.35"), lists())
            assertEquals(listOf("Homs ATM"), map.markers)
            assertEquals(LatLng(34.7324, 36.7137), map.camera.last())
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

/**
 * Google's map, a host here: one delegate for the map, its camera updates and its marker icons (handed to the
 * factories by the setters the maps module calls when it loads), which records the markers shown and where the
 * camera was moved.
 */
private class RecordingMap : InvocationHandler {
    val markers = mutableListOf<String>()
    val camera = mutableListOf<LatLng>()
    val map = GoogleMap(proxy())

    init {
        CameraUpdateFactory.zza(proxy())
        BitmapDescriptorFactory.zza(proxy())
    }

    private inline fun <reified T> proxy(): T = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java), this) as T

    override fun invoke(proxy: Any, method: Method, args: Array<out Any?>?): Any? = when (method.name) {
        "addMarker" -> { markers += (args!![0] as MarkerOptions).title!!; null }
        "clear" -> { markers.clear(); null }
        "moveCamera" -> { camera += ObjectWrapper.unwrap(args!![0] as IObjectWrapper) as LatLng; null }
        else -> if (method.returnType == IObjectWrapper::class.java) ObjectWrapper.wrap<Any>(args!![0]!!) else null
    }
}
