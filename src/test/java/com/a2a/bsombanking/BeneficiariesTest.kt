package com.a2a.bsombanking

import android.view.View
import com.a2a.bsombanking.tabs.menu.managebeneficiary.main.withinbank.AddBeneficiaryWithinBankFragment
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Beneficiaries within the bank: list, add, edit, delete. */
@RunWith(RobolectricTestRunner::class)
class BeneficiariesTest {

    private fun AppRun.openBeneficiaries(): AppRun {
        login()
        activity.navController.navigate(R.id.to_manage_beneficiary)
        return waitFor(R.id.manageBeneficiaryWithinBankFragment)
    }

    @Test
    fun listsTheSavedBeneficiaries() {
        AppRun().use { run ->
            run.openBeneficiaries()
            run.waitUntil { "Bob Nassar" in run.texts() && "Dana Karam" in run.texts() }
        }
    }

    @Test
    fun addsABeneficiaryThatTheListThenShows() {
        AppRun().use { run ->
            run.openBeneficiaries()
            run.waitUntil { "Add beneficiary" in run.texts() }
            run.click("Add beneficiary")
            run.waitUntil { run.fragment<androidx.fragment.app.Fragment>() is AddBeneficiaryWithinBankFragment }
            val form = run.fragment<AddBeneficiaryWithinBankFragment>().binding
            form.firstEdit.editText.setText("0022002")
            form.secondEdit.editText.setText("Bob Nassar")
            form.thirdEdit.editText.setText("Bob savings")
            form.saveButton.performClick()
            val done = run.app.getString(R.string.add_new_beneficiary)
            run.waitUntil { done in run.texts() }
            run.click(done)
            run.waitFor(R.id.manageBeneficiaryWithinBankFragment)
            run.waitUntil { "0022002" in run.texts() }
            assertTrue(run.server.state().beneficiaries("alice").any { it["accountNumber"].asString == "0022002" && it["nickName"].asString == "Bob savings" })
        }
    }
}
