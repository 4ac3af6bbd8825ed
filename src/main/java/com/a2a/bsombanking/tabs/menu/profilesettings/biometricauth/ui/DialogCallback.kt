/*
 * Runs a dialog's cancel action for one of two fragment types, chosen by caseIndex.
 */
package com.a2a.bsombanking.tabs.menu.profilesettings.biometricauth.ui

import com.a2a.bsombanking.base.BaseFragment
import com.a2a.bsombanking.tabs.menu.sep.ui.BillPaymentInquire

// Shared callback; caseIndex selects which fragment's action runs
class DialogCallback(private val fragment: BaseFragment<*>,private val caseIndex: Int) : () -> Unit {
    override fun invoke() {
        // Index 0 must be paired with a BiometricAuthFragment and every other index with a
        // BillPaymentInquire, or the cast throws ClassCastException.
        when(caseIndex){
            0->{
                val instance = fragment as BiometricAuthFragment
                instance.run {
                    // Both the field and the switch are reset, so what is shown matches what is
                    // kept.
                    biometricEnabled = false
                    binding.switchView.isChecked = false
                }
            }
            else->{
                val instance = fragment as BillPaymentInquire
                instance.run {
                    updateCanProceed()
                }
            }
        }

    }
}
