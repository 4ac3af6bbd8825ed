package com.a2a.bsombanking.tabs.menu.sep.ui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import billing.BillingItem
import com.a2a.bsombanking.databinding.FragmentOneTimePaymentBinding
import com.a2a.bsombanking.tabs.menu.sep.adapter.DynamicFieldsAdapter
import com.a2a.bsombanking.tabs.menu.sep.viewmodel.OneTimePaymentViewModel
import com.a2a.datasource.billPayment.model.Bill
import dagger.hilt.android.AndroidEntryPoint
import app.form.BillerItem
import app.form.CategoryItem

@AndroidEntryPoint
class OneTimePaymentFragment : Hilt_OneTimePaymentFragment<FragmentOneTimePaymentBinding>(FragmentOneTimePaymentBinding::inflate) {
    lateinit var dynamicFieldsAdapter: DynamicFieldsAdapter
    val viewModel: OneTimePaymentViewModel by viewModels()

    /**
     * Returns the bill's own description if it has one, otherwise builds one from the
     * selected category, biller, service type and the service fields, separated by "##".
     */
    fun buildBillInfo(bill: Bill): String {
        return if (bill.description != null) {
            bill.description.toString()
        } else {
            // Each cast requires the selected item to be of that type, otherwise it throws
            // ClassCastException.
            val category = "Category::" + (binding.categoryInput.item as CategoryItem).name + "##"
            val biller = "Biller Name::" + (binding.billerInput.item as BillerItem).name + "##"
            val serviceType = "Service Type::" + (binding.serviceTypeInput.item as BillingItem).name + "##"
            val fields = (binding.serviceTypeInput.item as BillingItem).billingForm.fieldSet.fields
                .joinToString("") { field -> "${field.label}::${field.value}##" }
            // Each segment ends with "##". With fields, dropLast(2) removes only the last field's
            // "##", e.g. "Category::A##Biller Name::B##Service Type::C##Ref::12". With no fields,
            // the "##" after the service type is kept.
            if ((binding.serviceTypeInput.item as BillingItem).billingForm.fieldSet.fields.isEmpty()) {
                category + biller + serviceType
            } else {
                (category + biller + serviceType + fields).dropLast(2)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.enabled.observe(viewLifecycleOwner, ::showProgress)

        viewModel.category.observe(viewLifecycleOwner) { category ->
            binding.categoryInput.item = category
        }

        viewModel.billers.observe(viewLifecycleOwner) { billers ->
            binding.billerInput.item = billers
        }

        viewModel.billInquiry.observe(viewLifecycleOwner) { providers ->
            binding.serviceTypeInput.item = providers
            // A new adapter is created and attached on every emission, replacing the previous one.
            dynamicFieldsAdapter = DynamicFieldsAdapter()
            binding.fieldsList.adapter = dynamicFieldsAdapter
        }
        binding.primaryButton.apply {
            setOnClickListener {
                viewModel.inquireBill()
            }
        }
        // The button stays disabled while loading, so inquireBill cannot be triggered again
        // mid-request.
        viewModel.loading.observe(viewLifecycleOwner) { isLoading ->
            binding.primaryButton.isEnabled = !isLoading
        }
    }

}
