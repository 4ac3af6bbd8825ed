/*
 * Backs the one-time bill payment form, whose screen changes are driven by the view model's
 * LiveData streams. In onViewCreated, each stream's emissions go to a handler object built from
 * this fragment and an integer, and the primary button gets a click listener built the same way.
 * buildBillDescription turns the current category, biller and service type selections into a
 * "##"-separated label::value text when a bill has no description of its own.
 */
package com.a2a.bsombanking.tabs.menu.sep.ui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import billing.BillingItem
import app.databinding.FormBinding3 as FragmentOneTimePaymentBinding
import app.dispatch2.CallbackDispatcher
import com.a2a.bsombanking.account.details.ui.FragmentActionLambda
import com.a2a.bsombanking.authentication.login.ui.FragmentLambda
import com.a2a.bsombanking.scanner.ScannerClickListener
import com.a2a.bsombanking.tabs.menu.sep.adapter.DynamicFieldsAdapter
import com.a2a.bsombanking.tabs.menu.sep.viewmodel.OneTimePaymentViewModel
import com.a2a.datasource.billPayment.model.Bill
import dagger.hilt.android.AndroidEntryPoint
import app.form.BillerItem
import app.form.CategoryItem

@AndroidEntryPoint
class OneTimePaymentFragment : Hilt_OneTimePaymentFragment<FragmentOneTimePaymentBinding>(FragmentOneTimePaymentBinding::inflate) {
    /**
     * Lateinit, so reading it before assignment throws UninitializedPropertyAccessException.
     */
    lateinit var dynamicFieldsAdapter: DynamicFieldsAdapter
    /**
     * Created lazily by viewModels() and scoped to this fragment, so it outlives configuration
     * changes.
     */
    val viewModel: OneTimePaymentViewModel by viewModels()

    /**
     * Returns the bill's own description if it has one, otherwise builds one from the
     * selected category, biller, service type and the service fields, separated by "##".
     */
    fun buildBillDescription(bill: Bill): String {
        return if (bill.description != null) {
            bill.description.toString()
        } else {
            // The casts assume a category, biller and service type are all selected; a missing or
            // differently typed item throws.
            val category = "Category::" + (binding.categoryInput.item as CategoryItem).name + "##"
            val biller = "Biller Name::" + (binding.billerInput.item as BillerItem).name + "##"
            val serviceType = "Service Type::" + (binding.serviceTypeInput.item as BillingItem).name + "##"
            // Each field adds "label::value##". For example, Water, City, Home and one field
            // Account=123 give "Category::Water##Biller Name::City##Service
            // Type::Home##Account::123##".
            val fields = (binding.serviceTypeInput.item as BillingItem).dynamicFields.billingNumber.fields
                .joinToString("") { field -> "${field.label}::${field.value}##" }
            // With no fields the text keeps the "##" after the service type; otherwise dropLast(2)
            // strips only the final separator.
            if ((binding.serviceTypeInput.item as BillingItem).dynamicFields.billingNumber.fields.isEmpty()) {
                category + biller + serviceType
            } else {
                (category + biller + serviceType + fields).dropLast(2)
            }
        }
    }

    /**
     * Observers bind to viewLifecycleOwner, so they detach when the view is destroyed and are
     * registered again when it is recreated.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each enabled value goes straight to showProgress.
        viewModel.enabled.observe(viewLifecycleOwner, ::showProgress)

        // A new handler is created for every emission rather than reused.
        viewModel.category.observe(viewLifecycleOwner) { category ->
            OneTimePaymentObserver(this, 0).invoke(category)
        }

        viewModel.billers.observe(viewLifecycleOwner) { billers ->
            FragmentActionLambda<Unit>(this, 20).invoke(billers)
        }

        viewModel.billInquiry.observe(viewLifecycleOwner) { providers ->
            // The inquired bills open the payment screen (or the OTP step first).
            FragmentLambda<Unit>(this, 16).invoke(providers)
        }
        binding.primaryButton.apply {
            // The click behaviour comes from ScannerClickListener, built with this fragment and
            // the integer 4.
            setOnClickListener(ScannerClickListener(this@OneTimePaymentFragment, 4))
        }
        // loading carries whether every field is filled; the button is enabled only then.
        viewModel.loading.observe(viewLifecycleOwner) { isLoading ->
            CallbackDispatcher<Unit>(this, 21).invoke(isLoading)
        }
    }

}
