package com.a2a.bsombanking.tabs.menu.rate.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.model.Account2
import app.picker.setupRecyclerViewDefaults
import com.a2a.bsombanking.R
import app.databinding.RecyclerOnlyBinding2
import com.a2a.bsombanking.tabs.menu.rate.adapter.BottomSheetCurrancyRateAdapter
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Currency picker that reports the tapped item through onCurrencySelected and then closes. The
 * defaults give the no-argument constructor that a screen rebuilt by the system calls.
 */
class BottomSheetCurrencyRate(currencies: List<Account2> = emptyList(),private val onCurrencySelected : (Account2) -> Unit = {}) : BottomSheetDialogFragment() {
    /**
     * Kept read-only; callers pass in a fresh ArrayList copy.
     */
    private val currencies: List<Account2> = currencies
    lateinit var binding: RecyclerOnlyBinding2
    private val adapter = BottomSheetCurrancyRateAdapter()
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = RecyclerOnlyBinding2.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        adapter.assignItems(currencies)
        //Setup adapter for the fragment's RecyclerView
        setupRecyclerViewDefaults(2, adapter, binding.recyclerView,::onRateSelected)
    }

    /**
     * The callback runs before dismiss(), so the caller gets the choice while the sheet is still
     * attached.
     */
    fun onRateSelected(rate: Account2) {
        onCurrencySelected(rate)
        dismiss()
    }

    /**
     * Gives this dialog the app's bottom-sheet overlay style.
     */
    override fun getTheme(): Int {
        return R.style.ThemeOverlay_App_BottomSheetDialog
    }

}
