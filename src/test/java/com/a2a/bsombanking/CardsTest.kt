package com.a2a.bsombanking

import android.view.View
import androidx.recyclerview.widget.RecyclerView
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
        activity.findViewById<View>(R.id.cardsFragment).performClick()
        waitFor(R.id.cardsFragment)
        return waitUntil { (activity.findViewById<RecyclerView>(R.id.rvCards)?.adapter?.itemCount ?: 0) == 3 }
    }

    /** Scrolls to row [index] of the cards list (credit cards first, then prepaid ones) and returns it. */
    private fun AppRun.row(index: Int): View {
        val list = activity.findViewById<RecyclerView>(R.id.rvCards)
        list.scrollToPosition(index)
        waitUntil { destination() == R.id.cardsFragment && list.layoutManager!!.findViewByPosition(index) != null }
        return list.layoutManager!!.findViewByPosition(index)!!
    }

    /** Taps row [index] of the cards list and waits for the card's details. */
    private fun AppRun.openCard(index: Int): AppRun {
        row(index).performClick()
        return waitFor(R.id.cardDetailsFragment)
    }

    /** Picks the entry of the spinner [id] whose label holds [text], the way a tap in its drop-down does. */
    private fun AppRun.pick(id: Int, text: String) {
        val spinner = view<BaseSpinner>(id)
        waitUntil { (spinner.autoComplete.adapter?.count ?: 0) > 0 }
        val adapter = spinner.autoComplete.adapter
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
            assertTrue(texts.toString(), texts.any { it.startsWith("1,600.00") } && texts.any { it.endsWith("2000.00") })
            run.row(2)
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
}
