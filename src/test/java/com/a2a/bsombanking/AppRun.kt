/*
 * Runs the app once inside a Robolectric test. It starts the bank server, points the app's network
 * setting at it through a system property, and sets the location permission and a simulated
 * location fix. Once start or login is called, it builds MainActivity. All UI work runs on the
 * paused main looper, which waitUntil and idleFor advance in steps while server calls complete on
 * other threads. Screens are found through the nav host's child fragments, views are found by tree
 * walks over the activity window and shown dialogs, and close stops the server.
 */
package com.a2a.bsombanking

import android.Manifest
import android.app.Application
import android.graphics.Rect
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import org.robolectric.RuntimeEnvironment
import com.a2a.bsombanking.activity.MainActivity
import com.a2a.bsombanking.utilities.view.BaseEditText
import com.a2a.datasource.network.NetworkConfig
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import standin.bank.BankServer
import java.time.Duration

/**
 * One run of the app as Android starts it: the stand-in bank server on a free loopback port, the
 * app pointed at it by its one setting, location granted and played by Robolectric's location
 * shadow, then MainActivity created and driven through the program's own classes.
 */
class AppRun(grantLocation: Boolean = true) : AutoCloseable {
    val server: BankServer = BankServer().start()
    val app: Application = RuntimeEnvironment.getApplication()
    /**
     * Reading activity before start or login throws, because it is lateinit.
     */
    lateinit var activity: MainActivity

    init {
        // Set in init, ahead of any start, so the activity never exists before the app is pointed
        // at this server.
        System.setProperty(NetworkConfig.SERVER_URL_PROPERTY, server.url())
        if (grantLocation) {
            shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        } else {
            // Denied explicitly, so a test can cover the app without location access; the
            // simulated fix below is set either way.
            shadowOf(app).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        }
        val location = Location(LocationManager.GPS_PROVIDER).apply { latitude = 33.5138; longitude = 36.2765; time = System.currentTimeMillis() }
        shadowOf(app.getSystemService(LocationManager::class.java)).simulateLocation(location)
    }

    fun start(): AppRun {
        // setup runs create, start, resume and visible, so the first screen is laid out by the
        // time this returns.
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        return this
    }

    /** Runs the main looper (and its clock) until [done] holds, while background calls finish. */
    fun waitUntil(timeoutMs: Long = 15_000, done: () -> Boolean): AppRun {
        val end = System.currentTimeMillis() + timeoutMs
        while (!done()) {
            // On timeout the message names the current destination and the visible texts, to show
            // where the app stopped.
            check(System.currentTimeMillis() < end) { "timed out on ${destinationName()}; screen: ${texts()}" }
            // Advances the paused looper's clock by 100 ms a step, so posted and delayed tasks
            // run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            // A short real sleep gives background threads, such as network calls, time to post
            // their results.
            Thread.sleep(20)
        }
        return this
    }

    /** Runs the main looper and its clock on by [ms]. */
    fun idleFor(ms: Long) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))
    }

    fun destination(): Int? = activity.navController.currentDestination?.id

    fun destinationName(): String? = activity.navController.currentDestination?.label?.toString()
        ?: destination()?.let { activity.resources.getResourceEntryName(it) }

    /** Waits until [id] is shown; for a dialog destination, until its dialog shows (once the looper has run). */
    fun waitFor(id: Int): AppRun = waitUntil {
        // A dialog destination becomes current before its dialog shows, so in that case the wait
        // also requires a showing dialog.
        destination() == id && (activity.navController.currentDestination !is androidx.navigation.fragment.DialogFragmentNavigator.Destination ||
            ShadowDialog.getShownDialogs().any { it.isShowing })
    }

    /** Starts the app, waits for the login screen and signs in there with [user] and [password]. */
    fun login(user: String = "alice", password: String = "Alice@123", landing: Int = R.id.homeFragment): AppRun {
        // The sign-in form is typed into on the errorFragment destination, after a half-second
        // idle lets it settle.
        start().waitFor(R.id.errorFragment)
        idleFor(500)
        // The user name goes into amountEdit and the password into nameEdit, as the form's ids
        // stand.
        type(R.id.amountEdit, user)
        type(R.id.nameEdit, password)
        tap(view<View>(R.id.submitButton))
        return waitFor(landing)
    }

    /** The view [id] of the shown screen (under any dialog, such as the progress, shown over it). */
    fun <V : View> view(id: Int): V {
        val host = activity.supportFragmentManager.findFragmentById(R.id.navHost) as NavHostFragment
        val screen = host.childFragmentManager.fragments.last { it !is androidx.fragment.app.DialogFragment }
        // A missing view fails with its resource entry name.
        return checkNotNull(screen.requireView().findViewById<V>(id)) { "no view ${activity.resources.getResourceEntryName(id)}" }
    }

    /** Types [text] into the field [id] (a BaseEditText or a plain EditText) of the shown screen. */
    fun type(id: Int, text: String) {
        // BaseEditText is checked first, because its text belongs in the EditText it holds.
        when (val v = view<View>(id)) {
            is BaseEditText -> v.editText.setText(text)
            is TextView -> v.text = text
            else -> error("${activity.resources.getResourceEntryName(id)} takes no text")
        }
        idleFor(10)
    }

    @Suppress("UNCHECKED_CAST")
    fun <F : Fragment> fragment(): F {
        val host = activity.supportFragmentManager.findFragmentById(R.id.navHost) as NavHostFragment
        // Takes the last child, dialog fragments included, unlike view; the unchecked cast fails
        // only where the result is used as F.
        return host.childFragmentManager.fragments.last() as F
    }

    /** Clicks the shown view (activity or dialog) whose text is [text]. */
    fun click(text: String) {
        // Invisible or gone subtrees are skipped, and the match is the first TextView found in
        // depth-first order.
        fun find(v: View): View? = when {
            v.visibility != View.VISIBLE -> null
            v is TextView && v.text.toString() == text -> v
            v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
            else -> null
        }
        fun shown(): View? = (listOf(activity.window.decorView) +
            ShadowDialog.getShownDialogs().filter { it.isShowing }.mapNotNull { it.window?.decorView }).firstNotNullOfOrNull(::find)
        // A dialog that has just been navigated to shows its views once the looper has run.
        runCatching { waitUntil(5_000) { shown() != null } }
        // If the wait timed out, runCatching swallowed the error, and this check fails with the
        // screen's texts.
        tap(checkNotNull(shown()) { "no \"$text\" on screen: ${texts()}" })
    }

    /** Clicks the row (the nearest clickable parent) of the shown text [text], in the activity or a dialog. */
    fun clickRow(text: String) {
        fun roots() = listOf(activity.window.decorView) +
            ShadowDialog.getShownDialogs().filter { it.isShowing }.mapNotNull { it.window?.decorView }
        fun find(v: View): View? = when {
            v.visibility != View.VISIBLE -> null
            v is TextView && v.text.toString() == text -> v
            v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
            else -> null
        }
        waitUntil { text in texts() }
        // Roots are searched from last to first, so a dialog wins over the window beneath it.
        var v: View? = roots().reversed().firstNotNullOfOrNull(::find)
        // Climbs from the text to the first ancestor with a click listener; a text with no
        // clickable ancestor fails below.
        while (v != null && !v.hasOnClickListeners()) v = v.parent as? View
        tap(checkNotNull(v) { "\"$text\" is in no clickable row" })
        idleFor(10)
    }

    /**
     * Taps [view] as a finger does (a long press with [long]): brought into the window first, as a user's
     * scroll would, it must be shown, have a width and a height, and lie in the window.
     */
    fun tap(view: View, long: Boolean = false) {
        idleFor(10)
        // The true flag asks for an immediate scroll with no animation, so the next idle sees the
        // final position.
        view.requestRectangleOnScreen(Rect(0, 0, view.width, view.height), true)
        idleFor(10)
        val seen = Rect()
        // getGlobalVisibleRect is false when no part of the view lies in the window, so views
        // scrolled off or clipped away fail here.
        check(view.isShown && view.width > 0 && view.height > 0 && view.getGlobalVisibleRect(seen)) {
            "$view can't be tapped: shown ${view.isShown}, ${view.width}x${view.height}, seen in the window $seen"
        }
        // performClick runs the click listeners directly; no touch events are dispatched.
        if (long) view.performLongClick() else view.performClick()
    }

    /** Home's side-menu icon opens the menu. */
    fun openMenu(): AppRun {
        tap(view<View>(R.id.ivSideMenu))
        waitFor(R.id.moreFragments)
        // The About row is taken as the sign that the menu list has loaded.
        return waitUntil { app.getString(R.string.menu_about) in texts() }
    }

    /** Opens home's side menu and taps its row [label] (a string id). */
    fun menuRow(label: Int): AppRun {
        openMenu().clickRow(app.getString(label))
        return this
    }

    /**
     * Taps the bottom bar's item [id]. Where the bar is hidden (as on home), first opens the requests hub,
     * where it shows, by the side menu's Settings row and the settings hub's Services row.
     */
    fun tab(id: Int): AppRun {
        // isShown is false when the bar or any of its ancestors is not visible.
        if (!activity.findViewById<View>(R.id.navigationView).isShown) {
            menuRow(R.string.menu_settings).waitFor(R.id.adminControlsFragment)
            clickRow(app.getString(R.string.menu_services))
            waitFor(R.id.requestFragment)
        }
        // The item is looked up in the activity by its menu id.
        tap(activity.findViewById<View>(id))
        idleFor(10)
        return this
    }

    /** The texts the activity's window shows, in view order. */
    fun texts(): List<String> {
        val out = ArrayList<String>()
        fun walk(v: View) {
            if (v.visibility != View.VISIBLE) return
            // Blank texts are dropped, so views holding only whitespace never appear in the list.
            if (v is TextView && v.text.isNotBlank()) out.add(v.text.toString())
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        // Before start the activity is unset, so only dialogs are walked.
        if (::activity.isInitialized) walk(activity.window.decorView)
        // Dialog texts follow the window's texts, in the order Robolectric lists the shown
        // dialogs.
        ShadowDialog.getShownDialogs().filter { it.isShowing }.forEach { d -> d.window?.decorView?.let(::walk) }
        return out
    }

    override fun close() {
        server.stop()
    }
}
