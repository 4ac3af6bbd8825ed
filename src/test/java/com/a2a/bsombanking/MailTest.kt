/*
 * Exercises the mailbox end to end under Robolectric: each test signs in, opens the mailbox from
 * the menu, acts on its list and then checks both the screen and the server's record of the
 * signed-in customer's mails. The helpers build on each other. openMailbox returns the live
 * MailUtilityFragment, row and choice find views inside the list by subject text, select
 * long-presses a row and ticks its radio button, and settled waits for the list to reload after an
 * action. Every test opens its own AppRun inside use, so nothing carries over between tests. The
 * mails used are id 1 "Welcome" and id 2 "Card ready" in the inbox, and id 3 "Question" in the
 * outbox.
 */
package com.a2a.bsombanking

import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.a2a.bsombanking.tabs.menu.mailUtitiy.ui.CreateNewMailFragment
import com.a2a.bsombanking.tabs.menu.mailUtitiy.ui.MailDetailsFragment
import com.a2a.bsombanking.tabs.menu.mailUtitiy.ui.MailUtilityFragment
import com.a2a.bsombanking.tabs.menu.mailUtitiy.ui.TrashFragment
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The mailbox: inbox and outbox, reading, marking, deleting, composing, and the trash. */
@RunWith(RobolectricTestRunner::class)
class MailTest {

    private fun AppRun.openMailbox(): MailUtilityFragment {
        login().menuRow(R.string.menu_mailbox)
        // The fragment can be on top before its list is filled, so the wait also needs the
        // "Welcome" subject to be on screen, which shows the inbox has loaded.
        waitUntil { fragment<Fragment>() is MailUtilityFragment && "Welcome" in texts() }
        return fragment()
    }

    /**
     * Reads the server's copy, not the adapter's. first throws if no mail has that id, which fails
     * the test at once.
     */
    private fun AppRun.mail(id: Int): JsonObject = server.state().mails("alice").first { it["id"].asInt == id }

    /** The list row (a swipe layout) that shows [subject]. */
    private fun ViewGroup.row(subject: String): ViewGroup {
        // Searches depth-first: true if v is a TextView whose text equals subject exactly, or if
        // any descendant matches. && binds tighter than ||, so the two halves need no extra
        // brackets.
        fun has(v: View): Boolean = v is TextView && v.text.toString() == subject ||
            v is ViewGroup && (0 until v.childCount).any { has(v.getChildAt(it)) }
        // Only direct children of the list are candidates, so a row that is not laid out (for
        // example, scrolled away) is not found, and first throws.
        return (0 until childCount).map { getChildAt(it) }.first { it is ViewGroup && has(it) } as ViewGroup
    }

    /**
     * Takes the first RadioButton among the row's direct children; a button nested deeper would be
     * missed.
     */
    private fun ViewGroup.choice(subject: String): RadioButton =
        row(subject).let { r -> (0 until r.childCount).map { r.getChildAt(it) }.filterIsInstance<RadioButton>().first() }

    /** Long-presses the row of [subject] (the choices show) and ticks its choice. */
    private fun AppRun.select(list: ViewGroup, subject: String) {
        // A long press on the row's mailBack view makes the radio choices appear. The 50 ms idle
        // lets that show before the choice is tapped.
        tap(list.row(subject).findViewById<View>(R.id.mailBack), long = true)
        idleFor(50)
        tap(list.choice(subject))
        idleFor(50)
    }

    /** Waits until the mailbox is back on top with its list reloaded so that [done] holds for mail [id]. */
    private fun AppRun.settled(box: MailUtilityFragment, id: Int, done: (com.a2a.datasource.tabs.menu.mailUtility.model.Box?) -> Boolean) =
        waitUntil { destination() == R.id.mailUtilityFragment && fragment<Fragment>() === box && done(box.inboxAdapter.items.firstOrNull { it.id == id }) }

    @Test
    fun mailboxShowsBothBoxesAndMarksAndDeletesTheChosenMail() {
        AppRun().use { run ->
            val box = run.openMailbox()
            assertTrue("Card ready" in run.texts() && "Question" !in run.texts())
            box.binding.tabStrip.getTabAt(1)!!.select()
            run.waitUntil { "Question" in run.texts() && "Welcome" !in run.texts() }
            box.binding.tabStrip.getTabAt(0)!!.select()
            run.waitUntil { "Welcome" in run.texts() }

            run.select(box.binding.itemList, "Welcome")
            run.tap(box.binding.firstButton)
            // The first button marks the ticked mail read. settled needs the same fragment
            // instance (===) back on the mailbox destination, and its adapter row for id 1 to have
            // readFlag set.
            run.settled(box, 1) { it!!.readFlag }
            assertTrue(run.mail(1)["readFlag"].asBoolean)

            run.select(box.binding.itemList, "Card ready")
            run.tap(box.binding.secondButton)
            // The second button clears the read flag, so the wait runs until mail 2's row reports
            // unread.
            run.settled(box, 2) { !it!!.readFlag }
            assertFalse(run.mail(2)["readFlag"].asBoolean)

            run.select(box.binding.itemList, "Welcome")
            run.tap(box.binding.thirdButton)
            // The third button deletes: the mail leaves the inbox adapter, so the lookup gives
            // null, and the server moves it to the "trash" box.
            run.settled(box, 1) { it == null }
            assertTrue("Welcome" !in run.texts())
            assertEquals("trash", run.mail(1)["box"].asString)
        }
    }

    /** On the outbox tab, delete acts on the outbox's chosen mail. */
    @Test
    fun theOutboxDeletesItsChosenMail() {
        AppRun().use { run ->
            val box = run.openMailbox()
            box.binding.tabStrip.getTabAt(1)!!.select()
            run.waitUntil { "Question" in run.texts() }
            run.select(box.binding.itemList, "Question")
            run.tap(box.binding.thirdButton)
            run.waitUntil { run.mail(3)["box"].asString == "trash" }
            // Mail 1 in the inbox stays where it was, which shows delete acted only on the
            // outbox's ticked mail.
            assertEquals("inbox", run.mail(1)["box"].asString)
        }
    }

    /** With no mail ticked, marking and deleting send nothing (a later delete of a ticked mail shows the calls get through). */
    @Test
    fun withNothingChosenMarkAndDeleteDoNothing() {
        AppRun().use { run ->
            val box = run.openMailbox()
            // Long-presses without ticking any choice, so the buttons below run with nothing
            // selected.
            run.tap(box.binding.itemList.row("Welcome").findViewById<View>(R.id.mailBack), long = true)
            run.tap(box.binding.firstButton)
            run.tap(box.binding.thirdButton)
            // Gives any request the taps might have sent a full second to reach the server before
            // the checks.
            run.idleFor(1_000)
            // The choices are already showing from the earlier long press, so one tap ticks "Card
            // ready". Deleting it proves the button works, so the earlier no-op was not just a
            // dead button.
            run.tap(box.binding.itemList.choice("Card ready"))
            run.tap(box.binding.thirdButton)
            run.waitUntil { "Card ready" !in run.texts() }
            assertTrue("Welcome" in run.texts())
            assertEquals("inbox", run.mail(1)["box"].asString)
            // Mail 1 was neither marked read nor moved, because nothing was ticked at the time.
            assertFalse(run.mail(1)["readFlag"].asBoolean)
        }
    }

    /** Opening an unread mail shows it and marks it read. */
    @Test
    fun openingAMailShowsItAndMarksItRead() {
        AppRun().use { run ->
            val box = run.openMailbox()
            // A plain tap, not a long press, opens the mail's details screen.
            run.tap(box.binding.itemList.row("Welcome").findViewById<View>(R.id.mailBack))
            run.waitUntil { run.fragment<Fragment>() is MailDetailsFragment && "Welcome to mobile banking." in run.texts() }
            assertTrue("Bank" in run.texts())
            // The read flag can reach the server after the details screen shows, so this waits
            // instead of asserting once.
            run.waitUntil { run.mail(1)["readFlag"].asBoolean }
        }
    }

    /** Replying opens a new mail: Send waits for the body; the sent mail shows in the outbox. */
    @Test
    fun aNewMailIsSentOnceItHasABodyAndShowsInTheOutbox() {
        AppRun().use { run ->
            val box = run.openMailbox()
            run.tap(box.binding.itemList.row("Welcome").findViewById<View>(R.id.mailBack))
            run.waitUntil { run.fragment<Fragment>() is MailDetailsFragment }
            run.tap(run.fragment<MailDetailsFragment>().binding.btnReply)
            run.waitUntil { run.fragment<Fragment>() is CreateNewMailFragment }
            val form = run.fragment<CreateNewMailFragment>().binding
            // Replying opens the form with the "Inquiry" option already chosen.
            assertEquals("Inquiry", form.optionSpinner.autoComplete.text.toString())
            // Send stays disabled while the body is empty and becomes enabled once text is
            // entered.
            assertFalse(form.submitButton.isEnabled)
            form.inputEdit.editText.setText("Is my card ready?")
            assertTrue(form.submitButton.isEnabled)
            run.tap(form.submitButton)
            // Success means the server holds an outbox mail whose text equals the typed body.
            run.waitUntil { run.server.state().mails("alice").any { it["box"].asString == "outbox" && it["text"].asString == "Is my card ready?" } }
            // A single back press returns to the mailbox, as the wait below requires.
            run.activity.onBackPressedDispatcher.onBackPressed()
            run.waitUntil { run.fragment<Fragment>() is MailUtilityFragment && "Welcome" in run.texts() }
            // Looks the mailbox fragment up again instead of using box, then switches to the
            // outbox tab (index 1), where the sent body must show.
            run.fragment<MailUtilityFragment>().binding.tabStrip.getTabAt(1)!!.select()
            run.waitUntil { "Is my card ready?" in run.texts() }
        }
    }

    /** A deleted mail is chosen in the trash and restored to the inbox. */
    @Test
    fun theTrashRestoresTheChosenMail() {
        AppRun().use { run ->
            val box = run.openMailbox()
            run.select(box.binding.itemList, "Card ready")
            run.tap(box.binding.thirdButton)
            run.settled(box, 2) { it == null }
            // Opens the trash by clicking the on-screen text of the mail_trash string.
            run.click(run.app.getString(R.string.mail_trash))
            run.waitUntil { run.fragment<Fragment>() is TrashFragment && "Card ready" in run.texts() }
            val trash = run.fragment<TrashFragment>()
            // The trash list has the same row layout, so the same long-press-and-tick helper works
            // on it.
            run.select(trash.binding.listView, "Card ready")
            // The action button restores the ticked mail. A success dialog follows, and its OK
            // button must be clicked before the mailbox shows again.
            run.tap(trash.binding.actionButton)
            val done = run.app.getString(R.string.response_success)
            run.waitUntil { done in run.texts() }
            run.click(run.app.getString(R.string.ok))
            run.waitUntil { run.fragment<Fragment>() is MailUtilityFragment && "Card ready" in run.texts() }
            // The restore goes back to "inbox" on the server, not just on screen.
            assertEquals("inbox", run.mail(2)["box"].asString)
        }
    }
}
