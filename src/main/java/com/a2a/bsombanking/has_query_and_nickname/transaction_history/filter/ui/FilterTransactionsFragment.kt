/*
 * Builds a transaction filter form with three parts: one radio button per transaction-type lookup
 * from the session, date pickers on two inputs, and an action button that is enabled only while an
 * amount input holds a number. applyAmountFilter later reads the same three amount inputs and
 * writes the chosen range into the AccountTransactionViewModel's minAmount and maxAmount. The view
 * model's transactionTypes and amountFilters are observed with the view lifecycle, so the
 * observers are dropped when the view is destroyed.
 */
package com.a2a.bsombanking.has_query_and_nickname.transaction_history.filter.ui

import android.os.Bundle
import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import app.dispatch2.TextWatcherAdapter
import app.dispatch2.showDatePicker
import app.session.SessionStore
import com.a2a.bsombanking.R
import app.databinding.FilterFormBinding as FragmentFilterTransactionsBinding
import app.picker.CallbackDispatcher
import com.a2a.bsombanking.account.details.ui.AccountDetailsCallback
import com.a2a.bsombanking.authentication.signup.ui.FragmentCallback
import com.a2a.bsombanking.has_query_and_nickname.transaction_history.viewmodel.AccountTransactionViewModel
import com.a2a.bsombanking.utilities.enums.FilterAmount
import com.a2a.core.extenstion.getTrimmedText
import com.a2a.core.extenstion.setOnClick

class FilterTransactionsFragment : Hilt_FilterTransactionsFragment<FragmentFilterTransactionsBinding>(FragmentFilterTransactionsBinding::inflate) {

    val navArgs by navArgs<FilterTransactionsFragmentArgs>()

    val viewModel by viewModels<AccountTransactionViewModel>()
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.transactionTypes.observe(viewLifecycleOwner) {
            CallbackDispatcher<Any?>(this, 5)(it)
        }
        viewModel.amountFilters.observe(viewLifecycleOwner) {
            FragmentCallback<Any?>(this, 4)(it)
        }

        // One radio button per lookup entry, sharing the screen width evenly
        SessionStore.getLookupResponse().transactionTypes.forEachIndexed { index, lookup ->
            val width = (activity?.windowManager?.defaultDisplay?.width ?: 100) / SessionStore.getLookupResponse().transactionTypes.size
            // Without an activity the total width falls back to 100 px, and 1080 px over 3 types
            // gives 360 px per button; an empty lookup list never reaches the division.
            val radioButton = RadioButton(context).apply {
                id = View.generateViewId()
                text = lookup.toString()
                // The button shows the lookup's toString() but carries its code in the tag.
                tag = lookup.code
                setTextColor(resources.getColor(R.color.scrollable_risk))
                textSize = resources.getDimension(R.dimen.filter_amount_text)
                setButtonDrawable(R.drawable.radio_button)
                setPadding(10, 0, 10, 0)
                layoutParams = RadioGroup.LayoutParams(width, RadioGroup.LayoutParams.WRAP_CONTENT)
                // Only the first entry starts checked, so the group always opens with a selection
                // when any types exist.
                isChecked = index == 0
            }
            binding.radioGroup.addView(radioButton)
        }

        // Both date inputs use the same yyyy-MM-dd pattern.
        binding.secondInput.showDatePicker(requireContext(), "yyyy-MM-dd")
        binding.sixthInput.showDatePicker(requireContext(), "yyyy-MM-dd")

        binding.actionButton.setOnClick(AccountDetailsCallback<Any?>(this, 4)::invoke)

        // The button is enabled when at least one amount field parses as a Double after trimming,
        // so "12.5" enables it, while blank or "abc" in every field disables it.
        val onAmountChanged: () -> Unit = {
            val minBetween = binding.thirdInput.editText.getTrimmedText().toDoubleOrNull()
            val maxBetween = binding.fourthInput.editText.getTrimmedText().toDoubleOrNull()
            val lessOrGreaterThan = binding.firstInput.editText.getTrimmedText().toDoubleOrNull()
            binding.actionButton.isEnabled = (minBetween != null || maxBetween != null || lessOrGreaterThan != null)
        }
        // All three fields share one lambda, so any edit re-evaluates the whole rule; nothing sets
        // the button state before the first edit.
        listOf(binding.thirdInput.editText, binding.fourthInput.editText, binding.firstInput.editText).forEach {
            it.addTextChangedListener(TextWatcherAdapter(onAmountChanged, it))
        }
    }

    /**
     * Blank or non-numeric inputs become 0.0; the when's result is assigned to maxAmount while
     * each branch sets minAmount first.
     */
    fun applyAmountFilter(amountFilter: FilterAmount) {
        val minBetween = binding.thirdInput.editText.getTrimmedText().toDoubleOrNull() ?: 0.0
        val maxBetween = binding.fourthInput.editText.getTrimmedText().toDoubleOrNull() ?: 0.0
        val lessOrGreaterThan = binding.firstInput.editText.getTrimmedText().toDoubleOrNull() ?: 0.0
        viewModel.maxAmount = when (amountFilter) {
            // With third input "100" and fourth "500", minAmount becomes 100.0 and maxAmount
            // 500.0.
            FilterAmount.BETWEEN -> {
                viewModel.minAmount = minBetween
                maxBetween
            }

            // minAmount takes the first input's value and maxAmount is set to 0.0.
            FilterAmount.LESS_THAN -> {
                viewModel.minAmount = lessOrGreaterThan
                0.0
            }

            // minAmount is fixed at 1.9E13 and maxAmount takes the first input's value.
            FilterAmount.GREATER_THAN -> {
                viewModel.minAmount = 1.9E13
                lessOrGreaterThan
            }

            // Both bounds are cleared to null, so no amount range remains.
            FilterAmount.ALL -> {
                viewModel.minAmount = null
                null
            }
        }
    }
}
