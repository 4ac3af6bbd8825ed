/*
 * Handles clicks for three screens, choosing the branch by the integer action. 0 navigates up from
 * the trash screen. 1 builds a bill from the add-bill screen's spinners, dynamic fields and
 * remarks input, then submits it through that screen's view model. Any other value toggles the SEP
 * screen's option buttons. Each branch casts the fragment to its screen type, so a mismatched
 * action and fragment throws a ClassCastException.
 */
package com.a2a.bsombanking.tabs.menu.mailUtitiy.ui

import android.view.View
import billing.BillingItem
import app.picker.CallbackDispatcher
import com.a2a.bsombanking.base.BaseFragment
import com.a2a.bsombanking.tabs.menu.sep.ui.AddBillFragment
import com.a2a.bsombanking.tabs.menu.sep.ui.SepFragment
import com.a2a.datasource.billPayment.model.Bill
import com.a2a.core.extenstion.getTrimmedText
import app.form.BillerItem
import app.form.CategoryItem

/** Handles clicks for the trash, add-bill and SEP screens, chosen by [action]. */
class MailFragmentClickListener(
    val fragment: BaseFragment<*>,
    val action: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (action) {
            0 -> androidx.navigation.fragment.NavHostFragment.findNavController(fragment as TrashFragment).navigateUp()
            1 -> {
                val f = fragment as AddBillFragment
                val m = f.viewModel
                // Joins every dynamic field value with the selected service's separator character,
                // and null values become empty strings. For example, values "12" and "34" with '-'
                // give "12-34".
                val billingNumber = f.dynamicFieldsAdapter.items.joinToString(
                    (f.binding.thirdSpinner.selectedItem as BillingItem).dynamicFields.billingNumber.separator.toString()
                ) { it.value.orEmpty() }
                val emptyBill = Bill()
                // A fresh Bill's summary is used when it is non-null; otherwise the description is
                // built from the spinner names and the field labels.
                val description = if (emptyBill.summary != null) {
                    emptyBill.summary.toString()
                } else {
                    // For Water, City, Home and one field Account=123, this gives
                    // "Category::Water##Biller Name::City##Service Type::Home##Account::123" once
                    // the trailing "##" is removed.
                    val head = "Category::" + (f.binding.firstSpinner.selectedItem as CategoryItem).name + "#" +
                        "#" + "Biller Name::" + (f.binding.secondSpinner.selectedItem as BillerItem).name + "#" + "#" +
                        "Service Type::" + (f.binding.thirdSpinner.selectedItem as BillingItem).name + "#" + "#"
                    val params = (f.binding.thirdSpinner.selectedItem as BillingItem).dynamicFields.billingNumber.fields
                        .joinToString("") { "${it.label}::${it.value}##" }
                    // With no fields, head is returned as is, still ending in "##".
                    if ((f.binding.thirdSpinner.selectedItem as BillingItem).dynamicFields.billingNumber.fields.isEmpty()) {
                        head
                    } else {
                        // Drops the last two characters of the built text
                        (head + params).dropLast(2)
                    }
                }
                val bill = Bill(
                    billerId = (f.binding.secondSpinner.selectedItem as BillerItem?)?.id,
                    remarks = f.binding.inputEdit.editText.getTrimmedText(),
                    serviceId = (f.binding.thirdSpinner.selectedItem as BillingItem?)?.code,
                    description = description,
                    billingNumber = billingNumber
                )
                // The view model reports the outcome through a CallbackDispatcher that holds this
                // fragment.
                m.addBill(
                    bill,
                    CallbackDispatcher(f, 15)
                )
            }
            else -> (fragment as SepFragment).toggleFbOptions()
        }
    }
}
