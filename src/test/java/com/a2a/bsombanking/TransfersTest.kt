package com.a2a.bsombanking

import android.Manifest
import android.view.View
import app.databinding.OptionsFormBinding
import app.picker.BindingListAdapter
import com.a2a.bsombanking.confirmation.ui.ConfirmationFragment
import com.a2a.bsombanking.scanner.QRScannerFragment
import com.a2a.bsombanking.tabs.menu.pruchasepayment.ui.PurchasePaymentFragment
import com.a2a.bsombanking.tabs.transfer.customers.ui.TransferToAnotherCustomersFragment
import com.a2a.bsombanking.tabs.transfer.my_accounts.ui.TransferBetweenMyAccountsFragment
import com.a2a.bsombanking.tabs.transfer.other_bank.ui.TransferToOtherBankFragment
import com.a2a.bsombanking.tabs.transfer.pending_request.ui.PendingTransferDetailsFragment
import com.a2a.bsombanking.tabs.transfer.pending_request.ui.PendingTransferFragment
import com.a2a.bsombanking.tabs.transfer.quicktransfer.ui.QuickTransferFragment
import com.a2a.bsombanking.utilities.view.BaseEditText
import com.a2a.bsombanking.utilities.view.BaseSpinner
import java.math.BigDecimal
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The transfers tab and the transfers it opens, on the stand-in bank. */
@RunWith(RobolectricTestRunner::class)
class TransfersTest {

    /** Opens the transfers tab from the bottom bar, as the user taps it. */
    private fun AppRun.openTransfers(): AppRun {
        tab(R.id.transactionsFragment)
        waitFor(R.id.transactionsFragment)
        return waitUntil { app.getString(R.string.quick_transfer) in texts() }
    }

    /** Picks the item at [index] of [spinner] as the drop-down's item click does. */
    private fun AppRun.pick(spinner: BaseSpinner, index: Int) {
        val field = spinner.autoComplete
        field.setText(field.adapter.getItem(index).toString(), false)
        field.onItemClickListener.onItemClick(null, null, index, index.toLong())
        idleFor(10)
    }

    private fun AppRun.balance(account: String): BigDecimal = server.state().balance(account)

    @Test
    fun theHubOffersEachKindOfTransfer() {
        AppRun().use { run ->
            run.login().openTransfers()
            for (s in listOf(R.string.transfer_between_my_accounts, R.string.transfer_to_another_customer, R.string.transfer_to_other_bank, R.string.pending_transfers))
                assertTrue(run.app.getString(s) in run.texts())
            run.clickRow(run.app.getString(R.string.transfer_between_my_accounts))
            run.waitFor(R.id.transferBetweenMyAccountsFragment)
        }
    }

    /** Opens the transfer between own accounts and fills its one row: to the first account offered, [amount]. */
    private fun AppRun.ownTransferForm(amount: String): TransferBetweenMyAccountsFragment {
        login().openTransfers()
        clickRow(app.getString(R.string.transfer_between_my_accounts))
        waitFor(R.id.transferBetweenMyAccountsFragment)
        val screen = fragment<TransferBetweenMyAccountsFragment>()
        waitUntil { screen.binding.currencySpinner.selectedItem != null }
        val row = screen.binding.historyList.getChildAt(0)
        pick(row.findViewById(R.id.id_7f0a0344), 0)
        row.findViewById<BaseEditText>(R.id.id_7f0a017b).editText.setText(amount)
        idleFor(10)
        return screen
    }

    /** Salary (0011001) to Savings; Next stays off while the amount is 0. */
    @Test
    fun betweenOwnAccountsMovesTheMoney() {
        AppRun().use { run ->
            val screen = run.ownTransferForm("0")
            assertFalse(screen.binding.submitButton.isEnabled)
            screen.historyRowAmount().setText("250")
            run.idleFor(10)
            assertTrue(screen.binding.submitButton.isEnabled)
            run.tap(screen.binding.submitButton)
            run.waitFor(R.id.successDialogFragment)
            assertEquals(BigDecimal("4750.00"), run.balance("0011001"))
            run.click(run.app.getString(R.string.ok))
            run.waitFor(R.id.transactionsFragment)
        }
    }

    /** 6000 from Salary, which holds 5000: the server refuses and the app shows its message. */
    @Test
    fun aTransferPastTheBalanceIsRefused() {
        AppRun().use { run ->
            val screen = run.ownTransferForm("6000")
            run.tap(screen.binding.submitButton)
            run.waitFor(R.id.errorDialogFragment)
            assertTrue(run.texts().contains("The balance of account 0011001 is not enough"))
            assertEquals(BigDecimal("5000.00"), run.balance("0011001"))
        }
    }

    /** To Bob, a saved beneficiary shown by his nickname: the reason must be 2 to 40 characters; confirm, success, and the money moves. */
    @Test
    fun toAnotherCustomerPaysASavedBeneficiary() {
        AppRun().use { run ->
            run.login().openTransfers()
            run.clickRow(run.app.getString(R.string.transfer_to_another_customer))
            run.waitFor(R.id.transferToAnotherCustomersFragment)
            val screen = run.fragment<TransferToAnotherCustomersFragment>()
            run.waitUntil { screen.binding.spinner.selectedItem != null && screen.binding.recyclerList.childCount == 1 }
            val row = (screen.binding.recyclerList.findViewHolderForAdapterPosition(0) as BindingListAdapter.BindingViewHolder<*>).binding as OptionsFormBinding
            run.tap(row.firstCheckBox)
            run.idleFor(10)
            run.pick(row.bankSpinner, 0)
            row.accountEdit.editText.setText("300")
            screen.binding.thirdEditText.editText.setText("R")
            run.idleFor(10)
            assertFalse(screen.binding.submitButton.isEnabled)
            screen.binding.thirdEditText.editText.setText("Rent")
            run.idleFor(10)
            assertTrue(screen.binding.submitButton.isEnabled)
            run.tap(screen.binding.submitButton)
            run.waitFor(R.id.dialogFragment)
            run.waitUntil { run.app.getString(R.string.transfer_confirm) in run.texts() }
            assertTrue(run.texts().toString(), "Bob" in run.texts())
            run.click(run.app.getString(R.string.confirm))
            run.waitFor(R.id.successDialogFragment)
            assertEquals(BigDecimal("4700.00"), run.balance("0011001"))
            assertEquals(BigDecimal("8300.00"), run.balance("0022001"))
        }
    }

    /** To Dana at another bank: the confirmation shows the fees; confirming sends, and the dashboard shows the new balance. */
    @Test
    fun toAnotherBankShowsTheFeesThenTransfers() {
        AppRun().use { run ->
            run.login().openTransfers()
            run.clickRow(run.app.getString(R.string.transfer_to_other_bank))
            run.waitFor(R.id.transferToOtherBankFragment)
            val form = run.fragment<TransferToOtherBankFragment>().binding
            run.waitUntil { form.currencySpinner.selectedItem != null }
            form.nameInput.editText.setText("Dana Karam")
            form.accountInput.editText.setText("SY02OTHR0000000000007788990011")
            run.pick(form.typeSpinner, 0)
            form.referenceInput.editText.setText("INV7")
            form.amountInput.editText.setText("100")
            run.tap(form.confirmButton)
            run.waitFor(R.id.confirmationFragment)
            run.waitUntil { "2.50 SYP" in run.texts() }
            assertTrue("102.50 SYP" in run.texts())
            run.tap(run.fragment<ConfirmationFragment>().binding.button)
            run.waitFor(R.id.successDialogFragment)
            assertEquals(BigDecimal("4897.50"), run.balance("0011001"))
            run.click(run.app.getString(R.string.ok))
            run.waitFor(R.id.homeFragment)
            run.waitUntil { "4,897.50 SYP" in run.texts() }
        }
    }

    /** Alice's pending request to Bob (PT0002): open it from the list and approve it; the money moves. */
    @Test
    fun aPendingRequestIsApproved() {
        AppRun().use { run ->
            run.login().openTransfers()
            run.clickRow(run.app.getString(R.string.pending_transfers))
            run.waitFor(R.id.pendingTransferFragment)
            val list = run.fragment<PendingTransferFragment>().binding.recyclerList
            run.waitUntil { list.childCount == 1 }
            assertTrue("100.00" in run.texts())
            run.tap(list.getChildAt(0))
            run.waitFor(R.id.pendingTransferDetailsFragment)
            run.waitUntil { "100.00 OMR" in run.texts() }
            run.tap(run.fragment<PendingTransferDetailsFragment>().binding.primaryButton)
            run.waitFor(R.id.successDialogFragment)
            assertEquals(BigDecimal("4900.00"), run.balance("0011001"))
            assertEquals(BigDecimal("8100.00"), run.balance("0022001"))
            run.click(run.app.getString(R.string.ok))
            run.waitFor(R.id.pendingTransferFragment)
            assertEquals("Approved", run.server.state().pendingTransfers().first { it.get("reference").asString == "PT0002" }.get("status").asString)
        }
    }

    /** The quick transfer screen lists the two templates its view model gives; a row's delete asks to confirm. */
    @Test
    fun quickTransferListsTheTemplates() {
        AppRun().use { run ->
            run.login().openTransfers()
            run.clickRow(run.app.getString(R.string.quick_transfer))
            run.waitFor(R.id.quickTransferFragment)
            val list = run.fragment<QuickTransferFragment>().binding.recyclerView
            run.waitUntil { list.childCount == 2 }
            run.tap(list.getChildAt(1).findViewById<View>(R.id.secondButton))
            run.waitFor(R.id.dialogFragment)
            run.waitUntil { run.app.getString(R.string.are_you_sure_delete_template) in run.texts() }
        }
    }

    /**
     * A purchase at Bob's shop through its QR code: the scanner decodes the frame handed to it, then
     * account, amount, confirm, success, home. No menu item opens the purchase screen, so the test
     * navigates to its destination.
     */
    @Test
    fun aPurchaseThroughAMerchantsQrCode() {
        AppRun().use { run ->
            run.login()
            shadowOf(run.app).grantPermissions(Manifest.permission.CAMERA)
            run.activity.navController.navigate(R.id.purchasePaymentFragment)
            run.waitFor(R.id.qrScannerFragment)
            run.idleFor(500)
            run.fragment<QRScannerFragment>().codeScanner.decodeText("0022001#Bob's shop#INV9")
            run.waitFor(R.id.purchasePaymentFragment)
            val form = run.fragment<PurchasePaymentFragment>().binding
            run.waitUntil { form.spinner.selectedItem != null }
            run.tap(form.button)   // an empty amount, confirmed, sends nothing
            run.waitUntil { run.app.getString(R.string.transfer_confirm) in run.texts() }
            run.click(run.app.getString(R.string.confirm))
            run.idleFor(1_000)   // past the button's debounce
            assertEquals(BigDecimal("8000.00"), run.balance("0022001"))
            form.editText.editText.setText("40")
            run.tap(form.button)
            run.waitFor(R.id.dialogFragment)
            run.waitUntil { run.app.getString(R.string.transfer_confirm) in run.texts() }
            run.click(run.app.getString(R.string.confirm))
            run.waitFor(R.id.successDialogFragment)
            assertEquals(BigDecimal("8040.00"), run.balance("0022001"))
            run.click(run.app.getString(R.string.ok))
            run.waitFor(R.id.homeFragment)
            run.waitUntil { "4,960.00 SYP" in run.texts() }
        }
    }

    private fun TransferBetweenMyAccountsFragment.historyRowAmount() =
        binding.historyList.getChildAt(0).findViewById<BaseEditText>(R.id.id_7f0a017b).editText
}
