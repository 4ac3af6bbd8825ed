/*
 * Reacts to radio changes on the statement screen by choosing the spinner content and showing the
 * date inputs again.
 */
package com.a2a.bsombanking.tabs.menu.accountstatement.ui

import android.widget.RadioGroup

class RadioCheckListener(private val fragment: AccountStatementFragment) : RadioGroup.OnCheckedChangeListener {
    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
        // The two checks are independent. Only the second radio replaces the spinner items, while
        // the first radio leaves the current list in place.
        if (fragment.binding.secondRadio.isChecked) {
            fragment. populateAccountSpinner(fragment.viewModel.filteredAccounts); fragment. enableDateInputs()
        }
        if (fragment.binding.firstRadio.isChecked) {
            fragment. enableDateInputs()
        }
    }

}
