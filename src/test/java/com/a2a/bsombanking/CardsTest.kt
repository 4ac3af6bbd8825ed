/*
 * Tests the cards tab: listing credit and prepaid cards, showing a card's details, and moving
 * money from account 0011001 to a card. The helpers chain as cards, then row or openCard, then
 * payOrReload. Each ends on a wait, so the next step acts on a settled screen. Balances and dues
 * are checked in the server state afterwards.
 */
package com.a2a.bsombanking

import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.a2a.bsombanking.card.details.ui.CardDetailsFragment
import com.a2a.bsombanking.confirmation.ui.ConfirmationFragment
import com.a2a.bsombanking.utilities.view.BaseSpinner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.math.BigDecimal

/** The cards tab: the list, a card's details, a prepaid reload and a credit-card payment. */
@RunWith(RobolectricTestRunner::class)
class CardsTest {

    /** Signs in and taps the cards tab of the bottom bar; waits for the cards. */
    private fun AppRun.cards(): AppRun {
        login()
        tab(R.id.cardsFragment)
        waitFor(R.id.cardsFragment)
        // Three cards are expected; the AppRun that waitUntil returns is passed back so calls like
        // openCard can be chained.
        return waitUntil { (activity.findViewById<RecyclerView>(R.id.rvCards)?.adapter?.itemCount ?: 0) == 3 }
    }

    /** Scrolls to row [index] of the cards list (credit cards first, then prepaid ones) and returns it. */
    private fun AppRun.row(index: Int): View {
        val list = activity.findViewById<RecyclerView>(R.id.rvCards)
        list.scrollToPosition(index)
        // scrollToPosition only requests the row; the wait lets layout run until the layout
        // manager can return the view at index, still on the cards destination.
        waitUntil { destination() == R.id.cardsFragment && list.layoutManager!!.findViewByPosition(index) != null }
        return list.layoutManager!!.findViewByPosition(index)!!
    }

    /** Taps row [index] of the cards list and waits for the card's details. */
    private fun AppRun.openCard(index: Int): AppRun {
        tap(row(index))
        return waitFor(R.id.cardDetailsFragment)
    }

    /** Picks the entry of the spinner [id] whose label holds [text], the way a tap in its drop-down does. */
    private fun AppRun.pick(id: Int, text: String) {
        waitUntil { (activity.findViewById<BaseSpinner>(id)?.autoComplete?.adapter?.count ?: 0) > 0 && fragment<Fragment>() !is DialogFragment }
        val spinner = activity.findViewById<BaseSpinner>(id)
        val adapter = spinner.autoComplete.adapter
        // first throws NoSuchElementException when no label contains text.
        val position = (0 until adapter.count).first { text in adapter.getItem(it).toString() }
        spinner.autoComplete.onItemClickListener!!.onItemClick(null, null, position, position.toLong())
        idleFor(10)
    }

    private fun AppRun.balance(account: String): BigDecimal = server.state().balance(account)

    @Test
    fun theCardsTabListsTheCreditAndPrepaidCards() {
        AppRun().use { run ->
            run.cards()
            val texts = run.texts()
            // The whole text list is the assertion message, so a failure shows what the tab
            // displayed.
            assertTrue(texts.toString(), texts.any { it.startsWith("1,600.00") } && texts.any { it.endsWith("2000.00") })
            run.row(2)
            // Row 2, a prepaid card, has to be scrolled into view before its account number and
            // its 150.00 SYP balance can appear.
            run.waitUntil { "SY01BOJS0000000000000011009" in run.texts() && "150.00 SYP" in run.texts() }
        }
    }

    @Test
    fun aCreditCardsDetailsShowItsTransactions() {
        AppRun().use { run ->
            run.cards().openCard(0)
            run.waitUntil { run.texts().any { "City Market" in it || "Purchase" in it } }
        }
    }

    /** From a card's details: the pay/reload button, then account, amount, confirmation and the success dialog's button. */
    private fun AppRun.payOrReload(amount: String, shown: String) {
        waitUntil { destination() == R.id.cardDetailsFragment && fragment<Fragment>() is CardDetailsFragment }
        tap(fragment<CardDetailsFragment>().binding.actionButton)
        waitFor(R.id.reloadCardFragment)
        // Account 0011001 is always the source; the confirmation must show the amount as given in
        // shown, with two decimals and the currency.
        pick(R.id.category, "0011001")
        type(R.id.amount, amount)
        tap(view<View>(R.id.confirm))
        waitUntil { fragment<Fragment>() is ConfirmationFragment && shown in texts() }
        tap(fragment<ConfirmationFragment>().binding.button)
        waitFor(R.id.successDialogFragment)
        click(activity.getString(R.string.home_screen))
        waitFor(R.id.cardsFragment)
    }

    @Test
    fun aPrepaidCardIsReloadedFromAnAccount() {
        AppRun().use { run ->
            run.cards().openCard(2)
            // Reloading 50 moves account 0011001 to 4950.00 and the prepaid card's account 0011009
            // from 150.00 to 200.00.
            run.payOrReload("50", "50.00 SYP")
            assertEquals(BigDecimal("4950.00"), run.balance("0011001"))
            assertEquals(BigDecimal("200.00"), run.balance("0011009"))
        }
    }

    @Test
    fun aCreditCardIsPaidFromAnAccount() {
        AppRun().use { run ->
            run.cards().openCard(0)
            // Paying 100 leaves 4900.00 in account 0011001 and brings the card's due down to
            // 300.00.
            run.payOrReload("100", "100.00 SYP")
            assertEquals(BigDecimal("4900.00"), run.balance("0011001"))
            assertEquals(BigDecimal("300.00"), run.server.state().cardDue("5200111122223333"))
        }
    }
}
