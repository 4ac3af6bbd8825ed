/*
 * Each branch casts the stored target to the fragment type its id expects and runs that screen's
 * action, so an id paired with the wrong target fails at the cast. Id 0 follows a password change,
 * going to the update-email screen when a session is logged in and navigating up otherwise; id 1
 * returns to the update-email destination; id 2 opens the currency sheet; id 3 opens one-time
 * payment.
 */
package com.a2a.bsombanking.tabs.menu.profilesettings.changepassword.ui

import android.view.View
import androidx.navigation.fragment.findNavController
import com.a2a.bsombanking.R
import com.a2a.bsombanking.tabs.menu.profilesettings.updateemail.ui.UpdateEmailFragment
import com.a2a.bsombanking.tabs.menu.rate.ui.BottomSheetCurrencyRate
import com.a2a.bsombanking.tabs.menu.rate.ui.CurrencyRateFragment
import com.a2a.bsombanking.tabs.menu.rate.ui.CurrencySelectionHandler
import com.a2a.bsombanking.tabs.menu.sep.ui.SepFragment
import com.a2a.bsombanking.tabs.menu.sep.ui.ToOneTimePaymentArgs
import com.a2a.core.extenstion.navigate
import com.a2a.core.extenstion.navigateAction
import app.session.SessionStore

// Shared click listener; the id selects which screen's action runs on the target.
class ClickHandler(private val target: Any, private val id: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (id) {
            0 -> {
                val fragment = target as ChangePasswordFragment
                if (SessionStore.isLoggedIn())
                    fragment.navigateAction(R.id.action_changePasswordFragment_to_updateEmailFragment)
                else fragment.findNavController().navigateUp()
            }
            1 -> {
                val fragment = target as UpdateEmailFragment
                fragment.findNavController()
                    .popBackStack(R.id.updateEmailFragment, false)
            }
            2 -> {
                val fragment = target as CurrencyRateFragment
                // The currently selected rate is left out, so the sheet lists only the other
                // currencies.
                val otherCurrencies = fragment.currencies.filter { currency ->
                    currency != fragment.viewModel.mutableSelectedRate.value }
                val listener = CurrencySelectionHandler(fragment, 1)
                BottomSheetCurrencyRate(otherCurrencies, listener).show(fragment.childFragmentManager, "") }
            3 -> (target as SepFragment).navigate(ToOneTimePaymentArgs())
            else -> (target as (View) -> Unit).invoke(v!!)
        }
    }
}
