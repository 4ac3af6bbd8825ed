package com.a2a.bsombanking

import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.a2a.bsombanking.confirmation.ui.ConfirmationFragment
import com.a2a.bsombanking.tabs.request.chequebookrequest.ui.ChequeBookRequestFragment
import com.a2a.bsombanking.tabs.request.home.adapter.RequestAdapter
import com.a2a.bsombanking.tabs.request.home.ui.RequestFragment
import filters.AccountTypeFilters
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
        activity.findViewById<View>(R.id.requestFragment).performClick()
        return screen()
    }

    /** Waits until the shown screen is an [F] with its view, and returns it. */
    private inline fun <reified F : Fragment> AppRun.screen(): F {
        waitUntil { runCatching { fragment<Fragment>() }.getOrNull().let { it is F && it.view != null } }
        return fragment()
    }

    /** Scrolls the hub's grid to [item] and returns its row. */
    private fun AppRun.row(item: AccountTypeFilters): View {
        val grid = screen<RequestFragment>().binding.recyclerView
        val position = (grid.adapter as RequestAdapter).items.indexOf(item)
        grid.scrollToPosition(position)
        waitUntil { grid.findViewHolderForAdapterPosition(position) != null }
        return grid.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** Opens the hub, taps [item]'s row and returns the screen it opens. */
    private inline fun <reified F : Fragment> AppRun.openRequest(item: AccountTypeFilters): F {
        openHub()
        row(item).performClick()
        return screen()
    }

    /** Waits for the success dialog, taps OK and is back on the hub. */
    private fun AppRun.closeSuccess() {
        val ok = app.getString(R.string.ok)
        waitUntil { destination() == R.id.successDialogFragment && ok in texts() }
        click(ok)
        screen<RequestFragment>()
    }

    @Test
    fun hubListsTheSevenRequests() {
        AppRun().use { run ->
            run.openHub()
            val labels = AccountTypeFilters.allFilters.map { item ->
                ((run.row(item) as android.view.ViewGroup).getChildAt(0) as TextView).text.toString()
            }
            assertEquals(
                listOf(
                    R.string.request_account_statement, R.string.request_cheque_book, R.string.request_atm_card,
                    R.string.request_stop_atm_card, R.string.request_change_card_limit,
                    R.string.request_certified_account_statement, R.string.request_deposit_interest_rate,
                ).map { run.app.getString(it) },
                labels,
            )
        }
    }

    @Test
    fun chequeBookIsRequestedAfterTheConfirmation() {
        AppRun().use { run ->
            val form = run.openRequest<ChequeBookRequestFragment>(AccountTypeFilters.ChequeBookRequest)
            run.waitUntil { form.binding.fourthSpinner.absolutObject != null }
            form.binding.button.performClick()
            run.screen<ConfirmationFragment>().binding.button.performClick()
            run.closeSuccess()
            val request = run.server.state().requests("ChequebookRequest").single().getAsJsonObject("body").getAsJsonObject("request")
            assertEquals("0011001", request.getAsJsonObject("account").get("accountNumber").asString)
            assertEquals("25", request.get("pages").asString)
            assertEquals("Main branch", request.get("branch").asString)
        }
    }
}
