/*
 * Tests the requests hub in the bottom bar and every request screen it opens. Each test signs in,
 * opens a form from the hub's grid, fills or accepts its spinners and fields, and submits. It then
 * closes the success dialog and checks the single request the server recorded under that request's
 * name. screen waits for a resumed fragment with a view, and formReady also waits for any shown
 * dialog to close. pick and pickDate act on the widgets the way taps would.
 */
package com.a2a.bsombanking

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.a2a.bsombanking.confirmation.ui.ConfirmationFragment
import com.a2a.bsombanking.tabs.request.chequebookrequest.ui.ChequeBookRequestFragment
import com.a2a.bsombanking.tabs.request.home.adapter.RequestAdapter
import com.a2a.bsombanking.tabs.request.home.ui.RequestFragment
import com.a2a.bsombanking.tabs.request.changecardlimit.ui.ChangeCardLimitFragment
import com.a2a.bsombanking.tabs.request.depositinterestrate.ui.DepositInterestRateFragment
import com.a2a.bsombanking.tabs.request.requestcertifiedaccountstatement.ui.RequestCertifiedAccountStatementFragment
import com.a2a.bsombanking.utilities.view.BaseEditText
import com.a2a.bsombanking.utilities.view.BaseSpinner
import android.app.DatePickerDialog
import android.content.DialogInterface
import org.robolectric.shadows.ShadowDialog
import com.a2a.bsombanking.tabs.request.requestatmcard.ui.RequestAtmCardFragment
import com.a2a.bsombanking.tabs.request.stopatmcard.ui.StopAtmCardRequestFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The requests hub (the bottom bar's request tab) and the requests it opens; each ends on the success dialog. */
@RunWith(RobolectricTestRunner::class)
class RequestsTest {

    /** Signs in and opens the hub through the bottom bar's request item. */
    private fun AppRun.openHub(): RequestFragment {
        login()
        // Switches to the request tab through the bottom bar, then waits for the hub fragment.
        tab(R.id.requestFragment)
        return screen()
    }

    /** Waits until the shown screen is a resumed [F] with its view, and returns it. */
    private inline fun <reified F : Fragment> AppRun.screen(): F {
        // fragment() can throw while nothing is shown, so runCatching turns that into null, which
        // fails the `is F` check. The fragment must also be resumed, so a screen still starting up
        // is not returned.
        waitUntil { runCatching { fragment<Fragment>() }.getOrNull().let { it is F && it.view != null && it.isResumed } }
        return fragment()
    }

    /** Waits until [ready] holds on the form [form] and no dialog (the progress one) is up any more. */
    private fun AppRun.formReady(form: Fragment, ready: () -> Boolean) {
        // Needing every dialog closed means the progress dialog from loading the form's data is
        // gone before the test taps anything.
        waitUntil { ready() && form.isResumed && ShadowDialog.getShownDialogs().none { it.isShowing } }
    }

    /**
     * Scrolls the hub's grid to the item labelled [label] and returns its row. (Items are found by
     * label: naming an item object before the app has loaded the list would load it out of order.)
     */
    private fun AppRun.row(label: Int): View {
        val grid = screen<RequestFragment>().binding.recyclerView
        // indexOfFirst gives -1 when no item has that label; then no holder is ever bound at -1
        // and the wait below cannot succeed.
        val position = (grid.adapter as RequestAdapter).items.indexOfFirst { it.labelRes == label }
        // Rows off screen are not bound, so the grid scrolls to the position first, and the wait
        // lasts until its holder exists.
        grid.scrollToPosition(position)
        waitUntil { grid.findViewHolderForAdapterPosition(position) != null }
        return grid.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** Opens the hub, taps [item]'s row and returns the screen it opens. */
    private inline fun <reified F : Fragment> AppRun.openRequest(label: Int): F {
        openHub()
        tap(row(label))
        // Returns whatever screen of the asked type the tapped row opens, once it is resumed.
        return screen()
    }

    /** Waits for the success dialog, taps its button ([button], OK unless the screen names another) and is back on the hub. */
    private fun AppRun.closeSuccess(button: Int = R.string.ok) {
        val ok = app.getString(button)
        // Waits for the success dialog's destination and its button text together, since the
        // button is clicked by its text.
        waitUntil { destination() == R.id.successDialogFragment && ok in texts() }
        click(ok)
        // Waits until the hub is resumed again, so the next step starts from it.
        screen<RequestFragment>()
    }

    /** Opens [spinner]'s drop-down and picks the item at [position], as a tap on it does. */
    private fun AppRun.pick(spinner: BaseSpinner, position: Int) {
        // Tapping the field opens its drop-down list.
        tap(spinner.autoComplete)
        idleFor(10)
        spinner.autoComplete.listSelection = position
        // listSelection highlights the row, and performCompletion commits it the way a tap on that
        // row would. The short idles let listeners run.
        spinner.autoComplete.performCompletion()
        idleFor(10)
    }

    /** Taps the date field [field] and sets [year]-[month]-[day] in the date picker it opens. */
    private fun AppRun.pickDate(field: BaseEditText, year: Int, month: Int, day: Int) {
        tap(field.editText)
        idleFor(10)
        // The date field opens a DatePickerDialog, taken here as the most recent dialog.
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        // DatePicker months start at 0, so the month is lowered by one: month 3 is passed as 2.
        picker.updateDate(year, month - 1, day)
        // Pressing the positive button hands the date back to the field, as the user's OK would.
        tap(picker.getButton(DialogInterface.BUTTON_POSITIVE))
        idleFor(10)
    }

    @Test
    fun hubListsTheSevenRequests() {
        AppRun().use { run ->
            run.openHub()
            // The seven labels in the order the grid must show them.
            val labels = listOf(
                R.string.request_account_statement, R.string.request_cheque_book, R.string.request_atm_card,
                R.string.request_stop_atm_card, R.string.request_change_card_limit,
                R.string.request_certified_account_statement, R.string.request_deposit_interest_rate,
            )
            // The first child of each row is the TextView holding its label.
            assertEquals(
                labels.map { run.app.getString(it) },
                labels.map { ((run.row(it) as ViewGroup).getChildAt(0) as TextView).text.toString() },
            )
        }
    }

    @Test
    fun chequeBookIsRequestedAfterTheConfirmation() {
        AppRun().use { run ->
            val form = run.openRequest<ChequeBookRequestFragment>(R.string.request_cheque_book)
            // The form is ready once its fourth spinner holds an object and the loading dialog has
            // closed.
            run.formReady(form) { form.binding.fourthSpinner.absolutObject != null }
            run.tap(form.binding.button)
            // Submitting the form shows a confirmation screen first. The request is only sent from
            // its button.
            val confirmation = run.screen<ConfirmationFragment>()
            // The confirmation lists the account's nickname and the pages picked.
            run.waitUntil { run.texts().containsAll(listOf("Salary", "25")) }
            run.tap(confirmation.binding.button)
            run.closeSuccess()
            // single() fails unless exactly one cheque book request reached the server. The body
            // nests the fields under "request".
            val request = run.server.state().requests("ChequebookRequest").single().getAsJsonObject("body").getAsJsonObject("request")
            assertEquals("0011001", request.getAsJsonObject("account").get("accountNumber").asString)
            assertEquals("25", request.get("pages").asString)
            assertEquals("Main branch", request.get("branch").asString)
        }
    }

    @Test
    fun atmCardIsRequested() {
        AppRun().use { run ->
            val form = run.openRequest<RequestAtmCardFragment>(R.string.request_atm_card)
            run.formReady(form) { form.binding.firstSpinner.absolutObject != null }
            run.tap(form.binding.submitButton)
            // This screen's success dialog closes with a button labelled by its own message
            // string, not OK.
            run.closeSuccess(R.string.sha_atm_card_success_message)
            val request = run.server.state().requests("ATMCardRequest").single().getAsJsonObject("body").getAsJsonObject("request")
            assertEquals("0011001", request.get("accountNumber").asString)
            // Nothing was picked, so the account and card type are the spinner's defaults.
            assertEquals("VISA", request.get("cardType").asString)
        }
    }

    @Test
    fun atmCardIsStopped() {
        AppRun().use { run ->
            val form = run.openRequest<StopAtmCardRequestFragment>(R.string.request_stop_atm_card)
            // Only the type spinner's default is waited for; the card and reason sent are the
            // form's defaults.
            run.formReady(form) { form.binding.typeSpinner.absolutObject != null }
            run.tap(form.binding.confirmButton)
            run.closeSuccess()
            val request = run.server.state().requests("StopATMCard").single().getAsJsonObject("body").getAsJsonObject("request")
            assertEquals("5200111122223333", request.getAsJsonObject("card").get("cardNumber").asString)
            assertEquals("Lost", request.get("reason").asString)
        }
    }

    @Test
    fun cardLimitIsChanged() {
        AppRun().use { run ->
            val form = run.openRequest<ChangeCardLimitFragment>(R.string.request_change_card_limit)
            run.formReady(form) { form.binding.secondSpinner.absolutObject != null }
            // Picks the second limit entry, which the assertion below expects to be 1000.
            run.pick(form.binding.secondSpinner, 1)
            run.tap(form.binding.okButton)
            run.closeSuccess()
            val request = run.server.state().requests("ChangeATMCardLimitRequest").single().getAsJsonObject("body").getAsJsonObject("request")
            assertEquals("5200111122223333", request.getAsJsonObject("card").get("cardNumber").asString)
            assertEquals("1000", request.get("cardLimit").asString)
        }
    }

    @Test
    fun certifiedStatementIsRequested() {
        AppRun().use { run ->
            val form = run.openRequest<RequestCertifiedAccountStatementFragment>(R.string.request_certified_account_statement)
            // Waits until the third spinner offers two entries before picking from it.
            run.formReady(form) { form.binding.thirdSpinner.autoComplete.adapter?.count == 2 }
            run.pick(form.binding.firstSpinner, 0)
            // Picks the third spinner's second entry, which the assertion below expects to be
            // English.
            run.pick(form.binding.thirdSpinner, 1)
            run.pickDate(form.binding.firstInput, 2026, 1, 1)
            // The from and to dates are sent as year-month-day strings, with month and day
            // zero-padded to two digits.
            run.pickDate(form.binding.secondInput, 2026, 3, 31)
            run.tap(form.binding.submitButton)
            run.closeSuccess()
            val request = run.server.state().requests("AccStatReq").single().getAsJsonObject("body").getAsJsonObject("request")
            assertEquals("0011001", request.get("accountNumber").asString)
            assertEquals("2026-01-01", request.get("fromdate").asString)
            assertEquals("2026-03-31", request.get("todate").asString)
            assertEquals("English", request.get("language").asString)
            // The e-mail address is filled in by the form, not typed here.
            assertEquals("alice@mail.example", request.get("emailAddress").asString)
        }
    }

    @Test
    fun depositInterestRateIsAsked() {
        AppRun().use { run ->
            val form = run.openRequest<DepositInterestRateFragment>(R.string.request_deposit_interest_rate)
            // No readiness wait: the spinner is picked at once. Its second entry pairs with the
            // currency and period asserted below.
            run.pick(form.binding.spinner, 1)
            form.binding.editText.editText.setText("10000")
            run.tap(form.binding.button)
            run.closeSuccess()
            val request = run.server.state().requests("IntrstRate").single().getAsJsonObject("body").getAsJsonObject("request")
            assertEquals("USD", request.get("currency").asString)
            assertEquals("3 months", request.get("period").asString)
            // The amount reaches the server as the same string that was typed.
            assertEquals("10000", request.get("amount").asString)
        }
    }
}
