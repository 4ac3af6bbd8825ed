/*
 * Serves as one click listener for several screens: kind picks the action and owner is cast to the
 * matching type. Kind 0 leaves the reload screen for the cards list, 1 deletes the beneficiary
 * being edited, 2 opens SEP, 3 toggles a date picker's input mode, and any other kind retries a
 * RetryAction. A mismatched owner throws ClassCastException.
 */
package com.a2a.bsombanking.card.prepaid

import android.view.View

import androidx.navigation.ActionOnlyNavDirections

import com.a2a.bsombanking.R
import com.a2a.bsombanking.account.details.ui.AccountDetailsCallback
import com.a2a.bsombanking.tabs.menu.managebeneficiary.editbeneficiary.EditBeneficiaryWithinBankFragment
import com.a2a.bsombanking.tabs.menu.sep.ui.SepFragment
import com.a2a.core.extenstion.navigate
import com.google.android.material.datepicker.MaterialDatePicker

import androidx.navigation.fragment.NavHostFragment

import action.RetryAction

class PrepaidClickListener(val owner: Any, val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            0 -> with(owner as ReloadCardFragment) {
                // With inclusive false, cardsFragment stays on the stack and only the destinations
                // above it are removed.
                NavHostFragment.findNavController(this).popBackStack(R.id.cardsFragment, false)
            }


            1 -> with(owner as EditBeneficiaryWithinBankFragment) {
                navArgs.beneficiary.id?.let {id->
                 viewModel.deleteBeneficiary(id.toInt(),AccountDetailsCallback(this,12))
                }
            }

            2 -> with(owner as SepFragment) {
                navigate(ActionOnlyNavDirections(R.id.navigation_sep))
            }

            3 -> with(owner as MaterialDatePicker<*>) {
                // The picker's own header toggle flips its input mode between calendar and text.
                requireView().findViewById<View>(com.google.android.material.R.id.mtrl_picker_header_toggle).performClick()
            }
            else -> (owner as RetryAction).retry()
        }
    }
}
