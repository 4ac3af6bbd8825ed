/*
 * Handles two kinds of callback for the add-bill screen, picked by callbackId: id 0 takes a
 * Boolean that turns the submit button on or off, and any other id takes a selected BillingItem
 * and builds the input list for its billing-number fields.
 */
package com.a2a.bsombanking.tabs.menu.sep.ui

import androidx.core.widget.addTextChangedListener
import billing.BillingItem
import com.a2a.bsombanking.tabs.menu.sep.adapter.DynamicFieldsAdapter
import app.picker.setupRecyclerViewDefaults

class AddBillCallback(
    private val fragment: AddBillFragment,
    private val callbackId: Int
) : (Any?) -> Unit {
    override fun invoke(p0: Any?) {
        when (callbackId) {
        0 -> {
            val isChecked = p0 as Boolean
            fragment.binding.submitButton.isEnabled = isChecked
            return
        }
        else -> {
            val serviceType = p0 as BillingItem
            val fields = serviceType.dynamicFields.billingNumber.fields
            // Each field edit in this adapter and each edit of the main input rerun the fragment's
            // submit check.
            val adapter = DynamicFieldsAdapter {
                fragment.updateSubmitEnabled()
            }
            adapter.assignItems(fields)

            fragment.dynamicFieldsAdapter = adapter
            fragment.binding.inputEdit.editText.addTextChangedListener {
                fragment.updateSubmitEnabled()
            }

            fragment.binding.itemList.setupRecyclerViewDefaults(adapter = adapter)

            fragment.updateSubmitEnabled()
            return
        }
    }
    }
}
