/*
 * Robolectric tests that drive MainActivity through AppRun against a local bank server. Each test
 * signs in, walks the account screens by taps and typed text, and checks what the screens show,
 * what the server stored and which intents were started. The private AppRun extensions at the end
 * add spinner and date picking, storage setup for statement PDFs, and the PDF viewer check. Each
 * test closes its run with use, so the server stops even when an assertion fails.
 */
package com.a2a.bsombanking

import android.Manifest
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import com.a2a.bsombanking.account.details.ui.AccountDetailsFragment
import com.a2a.bsombanking.has_query_and_nickname.edit_nickname.ui.EditNicknameFragment
import com.a2a.bsombanking.has_query_and_nickname.transaction_history.filter.ui.FilterTransactionsFragment
import com.a2a.bsombanking.has_query_and_nickname.transaction_history.transactiondetails.TransactionDetailsFragment
import com.a2a.bsombanking.tabs.home.ui.HomeFragment
import com.a2a.bsombanking.utilities.view.BaseEditText
import com.a2a.bsombanking.utilities.view.BaseSpinner
import com.a2a.bsombanking.tabs.menu.manageaccount.ui.ManageAccountFragment
import app.databinding.AccountHeaderBindingImpl
import app.dispatch2.getDownloadPath
import com.a2a.bsombanking.tabs.menu.accountstatement.ui.AccountStatementFragment
import com.a2a.bsombanking.tabs.request.statement.ui.StatementRequestFragment
import com.a2a.bsombanking.utilities.view.DatePickerMonthlyUtility
import java.io.File
import java.nio.file.Files
import app.picker.BindingListAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowEnvironment

/** The account jobs: dashboard, details, transaction search, nickname, share, manage accounts, statements. */
@RunWith(RobolectricTestRunner::class)
class AccountsTest {

    /** Home shows the customer and the accounts in their sections; a tap on an account opens its details. */
    @Test
    fun dashboardShowsTheAccountsAndATapOpensOne() {
        AppRun().use { run ->
            run.login()
            // Account names arrive only after login's calls complete, so the test waits for one
            // before asserting on the screen.
            run.waitUntil { "Salary" in run.texts() }
            assertTrue(run.texts().containsAll(listOf("Alice Haddad", "Salary", "SY01BOJS0000000000000011001", "5,000.00 SYP")))
            // The ATM card stands in the ATM cards' section only, not among the credit cards too.
            assertEquals(1, run.fragment<HomeFragment>().sectionAdapter.items.flatten().count { it.maskedAccountNumber == "4000********1234" })
            // The status icon brings up the welcome message, which is dismissed with OK before the
            // account row can be tapped.
            run.tap(run.view<View>(R.id.ivStatus))
            run.waitUntil { run.app.getString(R.string.message_welcome) in run.texts() }
            run.click(run.app.getString(R.string.general_ok))
            run.clickRow("Salary")
            run.waitFor(R.id.accountDetailsFragment)
            // texts lists views in tree order, so the account name must be the first visible text
            // on the details screen.
            assertEquals("Salary", run.texts().first())
        }
    }

    /** An account's details list its recent transactions from the server, newest first. */
    @Test
    fun accountDetailsListTheRecentTransactions() {
        AppRun().use { run ->
            run.login().waitUntil { "Salary" in run.texts() }
            run.clickRow("Salary")
            // Waiting for the second transaction makes sure the whole list has arrived before its
            // order is checked.
            run.waitUntil { "ATM withdrawal" in run.texts() }
            val texts = run.texts()
            // Comparing indexes checks the order as shown: the salary entry must sit above the
            // withdrawal.
            assertTrue(texts.indexOf("TRX0001 Salary") < texts.indexOf("TRX0002 ATM withdrawal"))
            assertTrue("250.0 SYP" in texts)
            assertFalse("Deposit" in texts)
        }
    }

    /** Search: the last 10 of the salary account greater than 1000 find the salary only; a tap shows its details. */
    @Test
    fun searchFiltersTransactionsAndOpensOne() {
        AppRun().use { run ->
            run.login().waitUntil { "Salary" in run.texts() }
            run.clickRow("Salary")
            run.waitFor(R.id.accountDetailsFragment)
            // The filter icon opens the search form over the details screen.
            run.tap(run.fragment<AccountDetailsFragment>().binding.ivTransactionFilter)
            val form = run.shown<FilterTransactionsFragment>().binding
            run.pick(form.firstSpinner, "Greater Than")
            form.firstInput.editText.setText("1000")
            // Idling lets the field's watchers run and the button's enabled state update.
            run.idleFor(100)
            assertFalse(form.actionButton.isEnabled)   // the count of last transactions is still blank
            form.fifthInput.editText.setText("10")
            run.idleFor(100)
            assertTrue(form.actionButton.isEnabled)
            run.tap(form.actionButton)
            run.waitFor(R.id.transactionsResultsFragment)
            run.waitUntil { "TRX0001 Salary" in run.texts() }
            // This is checked only after the salary row appears, so an empty list can't pass it.
            assertFalse("TRX0002 ATM withdrawal" in run.texts())
            run.clickRow("TRX0001 Salary")
            run.waitFor(R.id.transactionDetailsFragment)
            assertTrue(run.texts().containsAll(listOf("Salary", "Credit", "SYP 3000.0")))
            // Type and amount are then read from their own views, so the check isn't satisfied by
            // the texts merely appearing somewhere on screen.
            val details = run.fragment<TransactionDetailsFragment>().binding
            assertEquals("Credit", details.typeText.text.toString())
            assertEquals("SYP 3000.0", details.amountText.text.toString())
        }
    }
    /** A blank nickname can't be submitted; a new one is saved on the server, and the dashboard shows it. */
    @Test
    fun editNicknameShowsTheNewNameOnTheDashboard() {
        AppRun().use { run ->
            run.login().waitUntil { "Salary" in run.texts() }
            run.clickRow("Salary")
            run.tap(run.shown<AccountDetailsFragment>().binding.toolbar.ivEdit)
            val form = run.shown<EditNicknameFragment>().binding
            // The form opens filled with the current nickname.
            assertEquals("Salary", form.amountInput.editText.text.toString())
            // Spaces alone must count as blank and keep submit disabled.
            form.amountInput.editText.setText("   ")
            run.idleFor(10)
            assertFalse(form.submitButton.isEnabled)
            // The new name is padded with spaces; the dashboard and the server are later expected
            // to hold it without them.
            form.amountInput.editText.setText("  Household ")
            run.idleFor(10)
            run.tap(form.submitButton)
            run.waitFor(R.id.successDialogFragment)
            // Dismisses the success dialog by the text of a string resource given by its numeric
            // id.
            run.click(run.app.getString(2132018121))
            run.waitFor(R.id.accountDetailsFragment)
            // Back from the details returns to home, where the dashboard must reload to show the
            // new nickname.
            run.activity.onBackPressedDispatcher.onBackPressed()
            run.waitFor(R.id.homeFragment)
            run.waitUntil { "Household" in run.texts() }
            // The server's stored state is read directly, so the save is checked apart from the
            // UI.
            assertEquals("Household", run.server.state().account("0011001")?.get("nickName")?.asString)
        }
    }
    /** Share: "both" hands the account number and IBAN to Android's share sheet. */
    @Test
    fun shareHandsTheAccountDetailsToTheShareSheet() {
        AppRun().use { run ->
            run.login().waitUntil { "Salary" in run.texts() }
            run.clickRow("Salary")
            run.tap(run.shown<AccountDetailsFragment>().binding.toolbar.ivShare)
            run.waitUntil { run.app.getString(R.string.accounts_share_both) in run.texts() }
            // Choosing both starts the share chooser; Robolectric records started activities
            // instead of launching them.
            run.click(run.app.getString(R.string.accounts_share_both))
            val chooser = shadowOf(run.activity).nextStartedActivity
            assertEquals(Intent.ACTION_CHOOSER, chooser.action)
            // The chooser wraps the actual send intent in EXTRA_INTENT.
            val send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
            assertEquals(Intent.ACTION_SEND, send.action)
            val text = send.getStringExtra(Intent.EXTRA_TEXT)!!
            // The full text is the assertion message, so a failure shows which of the account
            // number or IBAN is missing.
            assertTrue(text, "0011001" in text && "SY01BOJS0000000000000011001" in text)
            // The share options must close once a choice is made.
            run.waitUntil { run.app.getString(R.string.accounts_share_both) !in run.texts() }
        }
    }
    /** Manage accounts: Savings dragged above Salary and saved, Salary hidden: the dashboard follows. */
    @Test
    fun manageAccountsReordersAndHidesAndTheDashboardFollows() {
        AppRun().use { run ->
            run.login().waitUntil { "Salary" in run.texts() }
            run.menuRow(R.string.menu_manage_accounts)
            val screen = run.shown<ManageAccountFragment>()
            // Both accounts must be bound before any row can be moved.
            run.waitUntil { screen.adapter?.itemCount == 2 }
            val rv = screen.binding.itemList
            // The adapter count alone isn't enough: the view holders used below exist only once
            // the RecyclerView has laid out its children.
            run.waitUntil { rv.childCount == 2 }
            // Calls the touch callback's onMove directly, as a drag from row 0 to row 1 would,
            // which puts Savings above Salary.
            screen.itemTouchCallback.onMove(rv, rv.findViewHolderForAdapterPosition(0)!!, rv.findViewHolderForAdapterPosition(1)!!)
            // The save action lives in the fragment's options menu, so it is fired by id instead
            // of by a tap.
            screen.menu!!.performIdentifierAction(R.id.action_save, 0)
            // The stored order is a #-joined list of account ids, with the moved account first.
            run.waitUntil { run.server.state().customer("alice").get("accountsOrder")?.asString?.startsWith("0011002#0011001") == true }
            run.idleFor(500)
            // Rows may have changed places after the move, so the salary row is found by its bound
            // account id rather than by its index.
            val salary = (0 until 2).map { rv.findViewHolderForAdapterPosition(it) as BindingListAdapter.BindingViewHolder<*> }
                .first { (it.binding as AccountHeaderBindingImpl).account?.accountId == "0011001" }
            // Tapping the row's icon must disable the account on the server.
            run.tap((salary.binding as AccountHeaderBindingImpl).iconView)
            run.waitUntil { !run.server.state().account("0011001").get("enabled").asBoolean }
            run.idleFor(500)
            // Two back presses: from manage accounts to the menu, then from the menu to home.
            run.activity.onBackPressedDispatcher.onBackPressed()
            run.waitFor(R.id.moreFragments)
            run.activity.onBackPressedDispatcher.onBackPressed()
            run.waitFor(R.id.homeFragment)
            run.waitUntil { "Savings" in run.texts() }
            // The extra idle time lets the dashboard rebind, so a check made too early can't let
            // Salary slip through.
            run.idleFor(500)
            assertFalse("Salary" in run.texts())
        }
    }
    /** Statement by month: November is picked, the stand-in's PDF is written and handed to a viewer. */
    @Test
    fun monthlyStatementIsWrittenAndOpened() {
        AppRun().use { run ->
            run.login().waitUntil { "Salary" in run.texts() }
            // No menu item leads here in the first commit; the graph's action does.
            run.activity.navController.navigate(R.id.to_account_statement)
            val screen = run.shown<AccountStatementFragment>()
            // Storage must be set up before the screen writes its PDF.
            run.grantFileAccess()
            // The date field's end icon opens the monthly picker as a child fragment.
            run.tap(screen.binding.baseEtDate.imgEnd)
            run.waitUntil { "OK" in run.texts() }
            // single() fails if the picker isn't the screen's only child fragment.
            val picker = (screen.childFragmentManager.fragments.single() as DatePickerMonthlyUtility).binding
            picker.secondPicker.value = 2026
            // The first picker holds the month counted from 0, so the value 10 shows as month 11
            // in the field.
            picker.firstPicker.value = 10
            run.click("OK")
            run.waitUntil { screen.binding.baseEtDate.editText.text.toString() == "11-2026" }
            run.tap(screen.binding.btnNext)
            // The period must span the whole chosen month, from its first day to its last.
            assertTrue(run.openedPdf().contains("Period: 2026-11-01 to 2026-11-30"))
        }
    }

    /** Statement request: from the request tab, the savings account from 1 to 20 November: the PDF is opened, and back to the tab. */
    @Test
    fun statementRequestOpensThePdfOfTheDates() {
        AppRun().use { run ->
            run.login()
            // tab reaches the request tab through the menus when home hides the bottom bar.
            run.tab(R.id.requestFragment)
            run.waitUntil { run.app.getString(R.string.request_account_statement) in run.texts() }
            run.clickRow(run.app.getString(R.string.request_account_statement))
            val form = run.shown<StatementRequestFragment>().binding
            run.grantFileAccess()
            // Picking must wait until both accounts are loaded into the account spinner.
            run.waitUntil { form.spAccount.autoComplete.adapter?.count == 2 }
            run.pick(form.spAccount, "0011002")
            // Months are given from 1 here; pickDate converts them for the dialog.
            run.pickDate(form.baseEtFromDate, 2026, 11, 1)
            run.pickDate(form.baseEtToDate, 2026, 11, 20)
            run.tap(form.btnRequest)
            // openedPdf also checks that a PDF viewer intent was started for the statement file.
            val pdf = run.openedPdf()
            assertTrue(pdf.contains("Account statement 0011002") && pdf.contains("Period: 2026-11-01 to 2026-11-20"))
            // After the viewer starts, the app must return to the request tab.
            run.waitFor(R.id.requestFragment)
        }
    }
}

/** The phone's shared storage, one for the whole run: FileProvider keeps the roots it resolved once. */
private val sharedStorage by lazy { Files.createTempDirectory("shared-storage") }

/**
 * A phone's shared storage (a volume, Downloads inside it, no statement yet) and the storage grant the statements ask
 * for. (All-files access is an app-op, allowed by Robolectric's default; without a volume Environment cannot check it.)
 */
private fun AppRun.grantFileAccess() {
    // The storage root and the public directory point at the same temporary folder, so Downloads
    // lies inside it.
    ShadowEnvironment.setExternalStorageDirectory(sharedStorage)
    ShadowEnvironment.setExternalStoragePublicDirectory(sharedStorage)
    ShadowEnvironment.addExternalDir("emulated")
    // Deletes any PDF an earlier test left behind, since the storage folder lives for the whole
    // run.
    File(getDownloadPath("Statement")).delete()
    shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
}

/** Waits for the chooser of a PDF viewer; checks it views Downloads/Statement.pdf and gives that file's text. */
private fun AppRun.openedPdf(): String {
    // peek leaves the intent in place, so the next line can take it.
    waitUntil { shadowOf(activity).peekNextStartedActivity() != null }
    val view = shadowOf(activity).nextStartedActivity.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
    assertEquals(Intent.ACTION_VIEW, view.action)
    assertEquals("application/pdf", view.type)
    // The URI text is the assertion message, so a failure shows what was opened.
    assertTrue(view.data.toString(), view.data.toString().endsWith("Statement.pdf"))
    // ISO-8859-1 maps every byte to one char, so the PDF's binary parts can't fail decoding and
    // its plain text can still be searched.
    return File(getDownloadPath("Statement")).readText(Charsets.ISO_8859_1)
}

/** Picks the item labelled [label] from [spinner]'s list, as a tap on it in the drop-down does. */
private fun AppRun.pick(spinner: BaseSpinner, label: String) {
    val adapter = spinner.autoComplete.adapter
    val i = (0 until adapter.count).firstOrNull { adapter.getItem(it).toString() == label }
    // When nothing matches, the error lists every item's text, to show what the spinner held.
    checkNotNull(i) { "no \"$label\" in ${(0 until adapter.count).map { adapter.getItem(it) }}" }
    // Calls the drop-down's item listener directly, with the index as both position and id and
    // with a null parent and view.
    spinner.autoComplete.onItemClickListener.onItemClick(null, null, i, i.toLong())
    idleFor(10)
}

/** Taps the date field [field] and sets [year]-[month]-[day] in the date picker it opens. */
private fun AppRun.pickDate(field: BaseEditText, year: Int, month: Int, day: Int) {
    // The tap opens a DatePickerDialog, which then becomes the latest dialog; updateDate counts
    // months from 0, hence month - 1.
    tap(field.editText)
    idleFor(10)
    (ShadowDialog.getLatestDialog() as DatePickerDialog).apply { updateDate(year, month - 1, day); tap(getButton(DialogInterface.BUTTON_POSITIVE)) }
    idleFor(10)
}

/** Waits until the screen shown is an [F], and gives it. */
private inline fun <reified F : Fragment> AppRun.shown(): F {
    // The view is checked as well, so a fragment that is attached but hasn't yet created its view
    // isn't returned.
    waitUntil { fragment<Fragment>() is F && fragment<Fragment>().view != null }
    return fragment()
}
