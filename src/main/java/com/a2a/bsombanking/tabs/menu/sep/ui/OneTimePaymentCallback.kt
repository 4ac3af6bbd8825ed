/*
 * Serves the one-time payment screen in two modes chosen by callbackId.
 */
package com.a2a.bsombanking.tabs.menu.sep.ui

import app.form.BillItem
import app.form.BillerItem

class OneTimePaymentCallback(
    private val fragment: OneTimePaymentFragment,
    private val callbackId: Int
) : (Any?) -> Unit {
    override fun invoke(p0: Any?) {
        when (callbackId) {
            0 -> {
                // True only when every BillItem is valid, so an empty list also gives true.
                val hasActiveItems = (p0 as List<BillItem>).filter { item -> item.isValid }.size == p0.size
                fragment.viewModel.loading.value = hasActiveItems
                return
            }
            else -> {
                val secondaryDetails = (p0 as BillerItem).items
                // A chosen biller's items fill the service type input, and picks there go to
                // OneTimePaymentObserver with id 1.
                fragment.binding.serviceTypeInput.setItems(secondaryDetails, true, OneTimePaymentObserver(fragment, 1)::invoke)
                return
            }
        }
    }
}
