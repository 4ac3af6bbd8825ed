/*
 * Applies a currency picked in the rate sheet to one side of the pair, then refreshes the shown
 * conversion.
 */
package com.a2a.bsombanking.tabs.menu.rate.ui

import app.model.Account2

/**
 * A currency picked in the rate sheet: kind 1 sets the target ("to") currency, any other kind the
 * selected ("from") one; the conversion is then recomputed.
 */
class CurrencySelectionHandler(private val fragment: CurrencyRateFragment, private val kind: Int) : (Account2) -> Unit {
    override fun invoke(rate: Account2) {
        if (kind == 1) {
            fragment.viewModel.mutableTargetRate.value = rate
        } else {
            fragment.viewModel.mutableSelectedRate.value = rate
        }
        // Runs after either side changes, so the conversion always uses the pair as it now stands.
        fragment.updateConversion()
    }
}
