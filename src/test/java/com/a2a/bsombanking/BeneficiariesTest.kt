package com.a2a.bsombanking

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.a2a.bsombanking.tabs.menu.managebeneficiary.editbeneficiary.EditBeneficiaryWithinBankFragment
import com.a2a.bsombanking.tabs.menu.managebeneficiary.main.withinbank.AddBeneficiaryWithinBankFragment
import com.a2a.bsombanking.tabs.menu.managebeneficiary.main.withinbank.ManageBeneficiaryWithinBankFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** Beneficiaries within the bank: list, add, edit, delete. */
@RunWith(RobolectricTestRunner::class)
class BeneficiariesTest {

    /**
     * Each hop waits for its destination before the next click, so a row is never clicked on a
     * screen that is not yet shown.
     */
    private fun AppRun.openBeneficiaries(): AppRun {
        login().menuRow(R.string.menu_settings).waitFor(R.id.adminControlsFragment)
        clickRow(app.getString(R.string.menu_manage_beneficiary))
        return waitFor(R.id.manageBeneficiaryWithinBankFragment)
    }

    /** Taps the list row that shows [text] (rows take the click, not their texts). */
    private fun AppRun.tapRow(text: String) {
        // Depth-first search in child order; gives the first TextView whose whole text equals the
        // wanted one, or null when no view matches.
        fun find(v: View): View? = when {
            v is TextView && v.text.toString() == text -> v
            v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
            else -> null
        }
        val list = fragment<ManageBeneficiaryWithinBankFragment>().binding.recyclerView
        // The test fails naming the missing text. The TextView's direct parent is tapped, so this
        // works only while the text sits directly inside the row view.
        tap(checkNotNull(find(list)) { "no row \"$text\"" }.parent as View)
    }

    @Test
    fun listsTheSavedBeneficiaries() {
        AppRun().use { run ->
            run.openBeneficiaries()
            // Both names must be shown at once; their order in the list is not checked.
            run.waitUntil { "Bob Nassar" in run.texts() && "Dana Karam" in run.texts() }
        }
    }

    @Test
    fun addsABeneficiaryThatTheListThenShows() {
        AppRun().use { run ->
            run.openBeneficiaries()
            run.waitUntil { "Add beneficiary" in run.texts() }
            run.click("Add beneficiary")
            run.waitUntil { run.fragment<Fragment>() is AddBeneficiaryWithinBankFragment }
            val form = run.fragment<AddBeneficiaryWithinBankFragment>().binding
            // A number already saved is refused: the server's message shows, and no success toast.
            form.firstEdit.editText.setText("0022001")
            form.secondEdit.editText.setText("Bob Nassar")
            run.tap(form.saveButton)
            run.waitUntil { "This beneficiary already exists" in run.texts() }
            // Null means no toast at all has appeared yet in this run, so the refused save showed
            // none.
            assertNull(ShadowToast.getTextOfLatestToast())
            // The error dialog must be closed before the form's button can be tapped again.
            run.click(run.app.getString(R.string.close))
            form.firstEdit.editText.setText("0022002")
            form.thirdEdit.editText.setText("Bob savings")
            run.idleFor(1_000) // the button takes one tap a second
            run.tap(form.saveButton)
            val done = run.app.getString(R.string.add_new_beneficiary)
            run.waitUntil { done in run.texts() }
            assertEquals("Beneficiary added successfully.", ShadowToast.getTextOfLatestToast())
            run.click(done)
            // Back on the list, the new account number must appear, not only the success screen.
            run.waitUntil { run.fragment<Fragment>() is ManageBeneficiaryWithinBankFragment && "0022002" in run.texts() }
            // Checks what the server stored, matching both the account number and the nickname
            // typed in the second try.
            assertTrue(run.server.state().beneficiaries("alice").any { it["accountNumber"].asString == "0022002" && it["nickName"].asString == "Bob savings" })
        }
    }

    /** Edits [name]'s nickname to [nickName] and gives the saved beneficiary. */
    private fun AppRun.edit(name: String, nickName: String): com.google.gson.JsonObject {
        waitUntil { fragment<Fragment>() is ManageBeneficiaryWithinBankFragment && name in texts() }
        tapRow(name)
        waitUntil { fragment<Fragment>() is EditBeneficiaryWithinBankFragment }
        val form = fragment<EditBeneficiaryWithinBankFragment>().binding
        // On this form the field bound as amountEdit is the nickname field.
        form.amountEdit.editText.setText(nickName)
        tap(form.saveButton)
        val ok = app.getString(R.string.menu_success_button)
        waitUntil { ok in texts() }
        click(ok)
        waitFor(R.id.manageBeneficiaryWithinBankFragment)
        // Reads back from the server, not the screen, so callers see what was actually saved;
        // first throws if no saved beneficiary has that name.
        return server.state().beneficiaries("alice").first { it["name"].asString == name }
    }

    /** An own-bank and an other-bank beneficiary are edited (the other bank's name stays); one is deleted. */
    @Test
    fun editsBeneficiariesAndDeletesOne() {
        AppRun().use { run ->
            run.openBeneficiaries()
            assertEquals("Bobby", run.edit("Bob Nassar", "Bobby")["nickName"].asString)
            // Reads the bank name before the edit, so the next line can check that saving the
            // nickname left it unchanged.
            val bank = run.server.state().beneficiaries("alice").first { it["id"].asInt == 2 }["bankName"].asString
            run.edit("Dana Karam", "Dee").let { assertEquals("Dee", it["nickName"].asString); assertEquals(bank, it["bankName"].asString) }

            run.waitUntil { run.fragment<Fragment>() is ManageBeneficiaryWithinBankFragment && "Dana Karam" in run.texts() }
            run.tapRow("Dana Karam")
            run.waitUntil { run.fragment<Fragment>() is EditBeneficiaryWithinBankFragment }
            // On this screen the cancel button is the one that deletes: the wait that follows
            // expects the list without "Dana Karam".
            run.tap(run.fragment<EditBeneficiaryWithinBankFragment>().binding.cancelButton)
            run.waitUntil { run.fragment<Fragment>() is ManageBeneficiaryWithinBankFragment && "Bob Nassar" in run.texts() && "Dana Karam" !in run.texts() }
            // The exact list proves that exactly one beneficiary was removed and that Bob's entry
            // survived.
            assertEquals(listOf("Bob Nassar"), run.server.state().beneficiaries("alice").map { it["name"].asString })
        }
    }
}
