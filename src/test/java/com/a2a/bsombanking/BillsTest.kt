/*
 * Tests the bill payment tab: saved bills are listed, deleted, inquired and paid, a new bill is
 * added, and a one-time payment is inquired, with results checked in the server's state. The
 * helpers chain together. bills signs in and waits for a non-empty saved list. inquire builds on
 * it to reach the inquiry screen once an account is filled in. pick works drop-downs by calling
 * their item-click listener directly. Row views come from RowBinding, which scrolls the list first
 * so the row's view holder exists.
 */
package com.a2a.bsombanking

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.a2a.bsombanking.tabs.menu.sep.ui.SepFragment
import com.a2a.bsombanking.tabs.menu.sep.ui.OneTimePaymentFragment
import com.a2a.bsombanking.tabs.menu.sep.ui.AddBillFragment
import com.a2a.bsombanking.utilities.view.BaseSpinner
import com.a2a.bsombanking.utilities.view.BaseEditText
import com.a2a.bsombanking.tabs.menu.sep.ui.BillPaymentInquire
import com.a2a.bsombanking.confirmation.ui.ConfirmationFragment
import org.junit.Assert.assertFalse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The payment tab: saved bills (pay or delete), add a bill, a one-time payment, the inquired bills paid. */
@RunWith(RobolectricTestRunner::class)
class BillsTest {

    /** Signs in, taps the payment tab of the bottom bar and waits for the saved bills. */
    private fun AppRun.bills(): SepFragment {
        login()
        tab(R.id.paymentFragment)
        // The adapter count, not just the fragment, is awaited because saved bills arrive after
        // the screen is shown; a missing adapter counts as zero.
        waitUntil { fragment<Fragment>() is SepFragment && (fragment<SepFragment>().binding.recyclerView.adapter?.itemCount ?: 0) > 0 }
        return fragment()
    }

    /** Waits for [text] on screen (a dialog's button too) and clicks it. */
    private fun AppRun.tap(text: String) {
        // Waiting before clicking matters for dialog buttons, which appear some time after the tap
        // that opens the dialog.
        waitUntil { text in texts() }
        click(text)
    }

    @Test
    fun aSavedBillIsDeleted() {
        AppRun().use { run ->
            val sep = run.bills()
            // Two saved bills are expected; after row 0 is removed, the server keeps only billing
            // number 33334444.
            assertEquals(2, sep.billsAdapter.itemCount)
            run.tap(RowBinding.of(sep, 0).iconImage)
            run.tap(run.activity.getString(R.string.remove))
            run.waitFor(R.id.successDialogFragment)
            assertEquals(listOf("33334444"), run.server.state().savedBills("alice").map { it.get("billingNumber").asString })
        }
    }

    @Test
    fun aSavedBillIsInquiredAndItsDueAmountShown() {
        AppRun().use { run ->
            val sep = run.bills()
            run.tap(RowBinding.of(sep, 1).rootLayout)
            // Answering yes to the prompt that the row tap opens leads to the bill details
            // destination awaited next.
            run.tap(run.activity.getString(R.string.text_yes))
            run.waitUntil { run.destination() == R.id.billPaymentDetailsFragments }
            run.waitUntil { run.texts().any { it.startsWith("Home phone") } }
        }
    }

    /** The payment tab's saved bill [index], inquired, on the payment screen. */
    private fun AppRun.inquire(index: Int): BillPaymentInquire {
        val sep = bills()
        tap(RowBinding.of(sep, index).rootLayout)
        tap(activity.getString(R.string.text_yes))
        // A non-null absolutObject on the spinner is taken to mean the account has been filled in,
        // so callers can read and act on the screen at once.
        waitUntil { fragment<Fragment>() is BillPaymentInquire && fragment<BillPaymentInquire>().binding.spinner.absolutObject != null }
        return fragment()
    }

    @Test
    fun anInquiredBillIsPaidInPartFromAnAccount() {
        AppRun().use { run ->
            val inquire = run.inquire(1)
            // The first inquired bill's row, reached through its view holder's binding so its
            // checkbox and amount field can be driven.
            val row = inquire.binding.recyclerView.let { list ->
                (list.getChildViewHolder(list.getChildAt(0)) as app.picker.BindingListAdapter.BindingViewHolder<*>).binding as app.databinding.RowInquireExpandableBinding
            }
            run.tap(row.checkBox)
            // An amount of 500 leaves the pay button disabled and 50 enables it; idleFor lets the
            // text watchers run before isEnabled is read.
            row.amountText.editText.setText("500")
            run.idleFor(10)
            assertFalse(inquire.binding.button.isEnabled)
            row.amountText.editText.setText("50")
            run.idleFor(10)
            assertTrue(inquire.binding.button.isEnabled)
            run.tap(inquire.binding.button)
            // The confirmation shows the amount with two decimals; the invoice text checked next
            // ties it to billing number 33334444.
            run.waitUntil { run.fragment<Fragment>() is ConfirmationFragment && "50.00" in run.texts() }
            assertTrue("INV-33334444" in run.texts())
            run.tap(run.fragment<ConfirmationFragment>().binding.button)
            run.waitFor(R.id.successDialogFragment)
            // Paying 50 from account 0011001 leaves it at 4950.00.
            assertEquals(java.math.BigDecimal("4950.00"), run.server.state().balance("0011001"))
            run.tap(run.activity.getString(R.string.ok))
            // Requiring the fragment's view as well means the tab has actually been shown again,
            // not only that the fragment instance was found.
            run.waitUntil { run.fragment<Fragment>() is SepFragment && run.fragment<SepFragment>().view != null }
        }
    }

    /** Picks the entry of the spinner [id] whose label holds [text], the way a tap in its drop-down does. */
    private fun AppRun.pick(id: Int, text: String) {
        // Waits until the drop-down has entries and no dialog is on top, since a loading or error
        // dialog would otherwise be the shown fragment while the pick acts beneath it.
        waitUntil { (activity.findViewById<BaseSpinner>(id)?.autoComplete?.adapter?.count ?: 0) > 0 && fragment<Fragment>() !is DialogFragment }
        val spinner = activity.findViewById<BaseSpinner>(id)
        val adapter = spinner.autoComplete.adapter
        val labels = (0 until adapter.count).map { adapter.getItem(it).toString() }
        // The match is by substring and the first hit wins; for example, Power against labels
        // Water Co and Power Company gives position 1, while no hit makes check fail and list
        // every label.
        val position = labels.indexOfFirst { text in it }
        check(position >= 0) { "no $text in $labels" }
        // Invokes the listener as a drop-down tap would, using the index as both position and id;
        // the parent and view are passed as null.
        spinner.autoComplete.onItemClickListener!!.onItemClick(null, null, position, position.toLong())
        idleFor(10)
    }

    @Test
    fun aBillIsSavedWithItsNickname() {
        AppRun().use { run ->
            val sep = run.bills()
            run.tap(sep.binding.addButton)
            run.waitUntil { run.fragment<Fragment>() is AddBillFragment }
            // Category, biller and service type are picked in order, and each pick waits for its
            // own list to fill, so each list may load from the choice made before it.
            run.pick(R.id.include, "Electricity")
            run.pick(R.id.input, "Power")
            run.pick(R.id.listRoot, "Residential")
            val add = run.fragment<AddBillFragment>()
            run.waitUntil { add.binding.itemList.childCount > 0 }
            add.binding.itemList.getChildAt(0).findViewById<BaseEditText>(R.id.billEditText).editText.setText("55556666")
            // A one-letter nickname keeps submit disabled and the longer one enables it.
            add.binding.inputEdit.editText.setText("C")
            run.idleFor(10)
            assertFalse(add.binding.submitButton.isEnabled)
            add.binding.inputEdit.editText.setText("Cabin power")
            run.idleFor(10)
            assertTrue(add.binding.submitButton.isEnabled)
            run.tap(add.binding.submitButton)
            // The third saved bill is the new one, read from the server rather than from the
            // screen.
            run.waitUntil { run.server.state().savedBills("alice").size == 3 }
            val saved = run.server.state().savedBills("alice")[2]
            assertEquals("55556666", saved.get("billingNumber").asString)
            assertEquals("Cabin power", saved.get("remarks").asString)
            run.tap(run.app.getString(2132018121))
            run.waitUntil { run.fragment<Fragment>() is SepFragment && "Power Company" in run.texts() }
        }
    }

    @Test
    fun aOneTimePaymentInquiresTheBillItNames() {
        AppRun().use { run ->
            val sep = run.bills()
            run.tap(sep.binding.topCard)
            run.waitUntil { run.fragment<Fragment>() is OneTimePaymentFragment }
            run.pick(R.id.categoryInput, "Electricity")
            run.pick(R.id.billerInput, "Power")
            run.pick(R.id.serviceTypeInput, "Residential")
            val once = run.fragment<OneTimePaymentFragment>()
            run.waitUntil { once.binding.fieldsList.childCount > 0 }
            // The primary button stays disabled until the biller's first field holds a billing
            // number.
            assertFalse(once.binding.primaryButton.isEnabled)
            once.binding.fieldsList.getChildAt(0).findViewById<BaseEditText>(R.id.billEditText).editText.setText("55556666")
            run.idleFor(10)
            assertTrue(once.binding.primaryButton.isEnabled)
            run.tap(once.binding.primaryButton)
            run.waitUntil { run.fragment<Fragment>() is BillPaymentInquire }
            // The inquiry row must start with the biller's name and end with the due amount 90.0.
            run.waitUntil { run.texts().any { it.startsWith("Power Company") && it.endsWith("90.0") } }
        }
    }

    /**
     * Scrolls the saved-bills list to index and idles the main looper so the layout manager has
     * laid out that row; the non-null assertions fail the test if it is still missing.
     */
    private object RowBinding {
        fun of(sep: SepFragment, index: Int): app.databinding.BillItemBinding {
            val list = sep.binding.recyclerView
            list.scrollToPosition(index)
            org.robolectric.shadows.ShadowLooper.idleMainLooper()
            val v = list.layoutManager!!.findViewByPosition(index)!!
            return (list.getChildViewHolder(v) as app.picker.BindingListAdapter.BindingViewHolder<*>).binding as app.databinding.BillItemBinding
        }
    }
}
