/*
 * Runs the currency converter screen. The view model's currency lists fill a RecyclerView, and two
 * bottom-sheet pickers set the from and to currencies. Picker choices, list updates and typed
 * amounts all lead to updateConversion. It writes the unit rate and the converted amount back into
 * view-model LiveData and the rate label. Because mutableInput is observed to rebind the layout,
 * every conversion also refreshes all bound views.
 */
package com.a2a.bsombanking.tabs.menu.rate.ui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.dispatch2.CallbackDispatcher
import app.locator.ServiceLocator
import app.model.Account2
import app.picker.setupRecyclerViewDefaults
import com.a2a.bsombanking.R
import com.a2a.bsombanking.tabs.home.ui.HomeActionClickListener
import app.databinding.RateFormBindingImpl as FragmentCurrencyRateBinding
import com.a2a.bsombanking.tabs.menu.rate.adapter.CurrencyRateAdapter
import com.a2a.bsombanking.tabs.menu.rate.viewmodel.CurrencyRateViewModel
import com.a2a.core.extenstion.formatFourDecimals
import com.a2a.core.extenstion.setOnClick
import java.text.NumberFormat
import java.util.Locale

class CurrencyRateFragment : Hilt_CurrencyRateFragment<FragmentCurrencyRateBinding>(FragmentCurrencyRateBinding::inflate) {
    val viewModel: CurrencyRateViewModel by viewModels()
    /**
     * Holds the last list delivered by either currencyList or rateList. The to-currency picker
     * reads it, while the from-currency picker reads currencyList directly.
     */
    lateinit var currencies: List<Account2>
    lateinit var adapter: CurrencyRateAdapter
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        binding.viewModel = viewModel
        binding.lifecycleOwner = this

        adapter= CurrencyRateAdapter()

        // Starts empty so the RecyclerView has an adapter with no rows before any LiveData emits.
        adapter.assignItems(emptyList())

        //Setup RecyclerView with adapter
        setupRecyclerViewDefaults(2, adapter,
            binding.recyclerView,::onCurrencySelected
        )


        viewModel.currencyList.observe(viewLifecycleOwner) { currencies->
            this.currencies = currencies
            adapter.assignItems(currencies)
            // Recomputes at once so the rate label and converted amount match the new list.
            updateConversion()
        }

        viewModel.rateList.observe(viewLifecycleOwner) {rateList ->
            this.currencies = rateList!!
            adapter.assignItems(rateList)

        }
        viewModel.mutableCurrencyList.observe(viewLifecycleOwner, CallbackDispatcher(this, 19))
        // updateConversion writes mutableInput, so each conversion ends by rebinding every
        // expression in the layout.
        viewModel.mutableInput.observe(viewLifecycleOwner){
            binding.invalidateAll()
        }

        binding.container.setOnClick {
            view.post { ServiceLocator.hideKeyboard(requireActivity(), view) }
        }

        binding.amountEdit.addTextChangedListener(CurrencyRateTextWatcher(this))



        binding.startLabel.setOnClickListener {
             // Each picker gets its own copy of the list. Its callback stores the chosen currency
             // and recomputes before the sheet dismisses itself.
             BottomSheetCurrencyRate(ArrayList(viewModel.currencyList.value!!)){
               viewModel.mutableSelectedRate.value = it


               updateConversion()
           }.show(childFragmentManager, "Bottom Sheet Dialog Fragment")
        }


        binding.endLabel.setOnClickListener {
            BottomSheetCurrencyRate(ArrayList(currencies)){
                viewModel.mutableTargetRate.value = it
                updateConversion()
            }.show(childFragmentManager, "Bottom Sheet Dialog Fragment")
        }

        binding.iconView.setOnClickListener {
            showInfoDialog(this)
        }
        // Swaps the "from" and "to" currencies.
        view.findViewById<View>(R.id.rateSwapButton).setOnClickListener(HomeActionClickListener(this, 2))
    }

    /**
     * Row taps in the main list only hide the keyboard; the tapped item is not stored.
     */
    private fun onCurrencySelected(rate: Account2) {
        view?.let { rootView -> activity?.let { ServiceLocator.hideKeyboard(it, rootView) } }
    }

    fun updateConversion() {


        var inputAmount = binding.amountEdit.text.toString()
        val fromCurrency = viewModel.mutableSelectedRate
        val toCurrency = viewModel.mutableTargetRate
            if (fromCurrency.value != toCurrency.value) {
                // The unit rate is the from-currency's rate divided by the to-currency's
                // unitValue. For example, rate 2.0 and unitValue 4.0 give 0.5 before formatting.
                viewModel.mutableRate.value = formatFourDecimals("1".toDouble() * (fromCurrency.value?.rate ?: 0.0) / (toCurrency.value?.unitValue ?: 0.0))

            }
            else {
                viewModel.mutableRate.value = "1"
            }

        // Empty input clears the amount. With equal currencies, or both unset, the typed text is
        // kept as is.
        if (inputAmount.isNotEmpty()) {
            if (fromCurrency.value != toCurrency.value) {
                // Text that is not a number converts as 0.0. For example, 10 with rate 2.0 and
                // unitValue 4.0 gives 5.0.
                val result =
                    (inputAmount.toDoubleOrNull() ?: 0.0) * (fromCurrency.value?.rate ?: 0.0) / (toCurrency.value?.unitValue ?: 0.0)
                inputAmount = formatFourDecimals(result)
                // The four-decimal text is parsed and re-formatted with English rules and at most
                // three fraction digits, so trailing zeros drop and thousands get commas, e.g.
                // 1234.5 shows as 1,234.5.
                val numberFormat: NumberFormat = NumberFormat.getNumberInstance(Locale.ENGLISH)
                numberFormat.maximumFractionDigits = 3

                // Parse the formatted string back to a Number
                val number = numberFormat.parse(inputAmount)

                // Format that Number again with at most three fraction digits
                inputAmount = numberFormat.format(number?.toDouble())

            }
        }else {
            inputAmount = ""
        }
        viewModel.mutableInput.value = inputAmount
        // Fills R.string.rate with the from code, unit rate and to code; an unset currency passes
        // null.
        binding.thirdLabel.text = getString(
            R.string.rate,
            viewModel.mutableSelectedRate.value?.currencyCode,
            viewModel.mutableRate.value,
            viewModel.mutableTargetRate.value?.currencyCode
        )
    }



    companion object {
        @JvmStatic
        fun showInfoDialog(fragment: CurrencyRateFragment) = with(fragment) {
            showDialog(R.drawable.round_information, getString(R.string.account_note), getString(R.string.rate_info), getString(R.string.close), "")
        }
    }


}
